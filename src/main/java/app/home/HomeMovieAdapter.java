/*
 * Binds a list of Movie items to home thumbnail rows. Each poster loads through getPoster() with
 * Glide behind a placeholder, and each row gets a HomeMovieClickListener that opens the play
 * screen. The extras helper is built once in the constructor and read by every listener through
 * the adapter.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.data.UiHelper;
import app.model.Movie;
import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class HomeMovieAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Movie> items;
    public UiHelper extrasBuilder;

    public HomeMovieAdapter(Context context, List<Movie> items){
        this.context = context;
        this.items = items;
        // The context must be an Activity, or this cast throws ClassCastException.
        extrasBuilder = new UiHelper((Activity) this.context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeMovieViewHolder viewHolder = (HomeMovieViewHolder) holder;
        Movie currentItem = items.get(position);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

        // Load the thumbnail with the placeholder options.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // Setting the placeholder as default options on the manager lets the load below use it
        // without its own apply call.
        requestManager.setDefaultRequestOptions(options);
        // The image request is keyed on getPoster(), not imagePath.
        requestManager.load(currentItem.getPoster()).into(viewHolder.thumbnail);

        // Each bind attaches a new listener holding this row's Movie.
        viewHolder.topLayout.setOnClickListener(new HomeMovieClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home1, parent, false);
        return new HomeMovieViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for its own position.
        return position;
    }

    /**
     * Looks up the thumbnail and top layout of the shared home row once per holder.
     */
    public static class HomeMovieViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public HomeMovieViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_home1_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_home1_layout_top);
        }
    }

}
