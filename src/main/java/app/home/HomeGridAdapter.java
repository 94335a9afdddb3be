/*
 * Binds a list of Video items to thumbnail tiles. Each poster loads with Glide behind a
 * placeholder, and each tile gets a HomeGridClickListener that opens the play screen. The UiHelper
 * is created once in the constructor and shared with every listener through the adapter. The
 * listeners read it to build the launch extras.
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
import app.model.Video;
import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Video> items;
    public UiHelper extrasBuilder;

    public HomeGridAdapter(Context context, List<Video> items){
        this.context = context;
        this.items = items;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        extrasBuilder = new UiHelper((Activity) this.context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeGridViewHolder viewHolder = (HomeGridViewHolder) holder;
        Video currentItem = items.get(position);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

        // Load the thumbnail with the placeholder options.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // The placeholder becomes the manager's default options before the load, so the load call
        // carries no options of its own.
        requestManager.setDefaultRequestOptions(options);
        // The Video's poster is used as the image source.
        requestManager.load(currentItem.poster).into(viewHolder.thumbnail);

        viewHolder.topLayout.setOnClickListener(new HomeGridClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home1, parent, false);
        return new HomeGridViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as view type, a holder is recycled only for the same position, so each
        // new position inflates its own row.
        return position;
    }

    /**
     * Holds the thumbnail and the clickable top layout of the shared home row layout.
     */
    public static class HomeGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public HomeGridViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_home1_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_home1_layout_top);
        }
    }

}
