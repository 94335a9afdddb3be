/*
 * Binds a list of Show items to thumbnail rows. Each poster loads with Glide behind a placeholder
 * image, and each row gets a FinishingMovieClickListener that plays the show. The helper built in
 * the constructor is shared by all listeners to pack the show's fields for the play screen. Unlike
 * the other show lists here, this adapter's listener also finishes the hosting activity.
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
import app.model.Show;
import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class FinishingMovieAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Show> items;
    public UiHelper extrasBuilder;

    public FinishingMovieAdapter(Context context, List<Show> items){
        this.context = context;
        this.items = items;
        // The context must be an Activity, or this cast throws ClassCastException; the listener
        // later finishes that same activity.
        extrasBuilder = new UiHelper((Activity) this.context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FinishingMovieViewHolder viewHolder = (FinishingMovieViewHolder) holder;
        Show currentItem = items.get(position);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

        // Load the thumbnail with the placeholder options.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // setDefaultRequestOptions puts the placeholder on the request manager, so the load below
        // uses it without applying options itself.
        requestManager.setDefaultRequestOptions(options);
        // The thumbnail request uses the show's poster as its source.
        requestManager.load(currentItem.poster).into(viewHolder.thumbnail);

        viewHolder.topLayout.setOnClickListener(new FinishingMovieClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home1, parent, false);
        return new FinishingMovieViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the position it was
        // created for.
        return position;
    }

    public static class FinishingMovieViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public FinishingMovieViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_home1_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_home1_layout_top);
        }
    }

}
