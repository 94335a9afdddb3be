/*
 * Binds a list of Show items to video list rows. Each poster loads with Glide behind a
 * placeholder, and each row gets a VideoListClickListener that opens the play screen. The Activity
 * passed in is used to inflate rows and to build the UiHelper shared by all listeners. A null list
 * counts as empty.
 */
package app.home;

import android.app.Activity;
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

public class VideoListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<Show> items;
    public UiHelper extrasBuilder;

    public VideoListAdapter(List<Show> items, Activity activity){
        this.items = items;
        this.activity = activity;
        extrasBuilder = new UiHelper(activity);
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder is not reached and items.get is
        // not called on null.
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_list_video, parent, false);
        return new VideoListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only this adapter's holder type is bound; any other holder passes through unchanged.
        if (holder instanceof VideoListViewHolder) {
            final Show singleItem = items.get(position);

            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

            // Load the thumbnail with the placeholder options.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            // The placeholder is stored as default options on the manager, and the load below uses
            // them.
            requestManager.setDefaultRequestOptions(options);
            // The show's poster is used as the image source. The placeholder from the options
            // applies while it loads.
            requestManager.load(singleItem.poster).into(((VideoListViewHolder) holder).thumbnail);

            ((VideoListViewHolder) holder).topLayout.setOnClickListener(new VideoListClickListener(this, singleItem));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the type means a holder is recycled only for the position it
        // was made for.
        return position;
    }

    public static class VideoListViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public LinearLayout topLayout;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_video_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_video_layout_top);
        }
    }

}
