/*
 * Binds a list of Show items to video rows. Each poster loads with Glide behind a placeholder, and
 * each row gets a VideoClickListener that opens the play screen. The extras helper is created once
 * here and read by every listener through the adapter. Rows use the video item layout, not the
 * home one.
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

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Show> items;
    public UiHelper extrasBuilder;

    public VideoAdapter(Context context, List<Show> items){
        this.context = context;
        this.items = items;
        // An Activity context is required; the cast throws ClassCastException for any other
        // Context.
        extrasBuilder = new UiHelper((Activity) this.context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Show currentItem = items.get(position);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

        // Load the thumbnail with the placeholder options.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // The placeholder is stored as the request manager's default options, and the next load
        // uses them.
        requestManager.setDefaultRequestOptions(options);
        // The show's poster is the image source. The placeholder shows until the image loads.
        requestManager.load(currentItem.poster).into(viewHolder.thumbnail);

        viewHolder.topLayout.setOnClickListener(new VideoClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as view type, each holder can be recycled only for its own position.
        return position;
    }

    /**
     * Holds the thumbnail and the clickable top layout found in the video row layout.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_video_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_video_layout_top);
        }
    }

}
