/*
 * Binds a list of Show items to video grid cells. Each poster loads with Glide behind a
 * placeholder, and each cell gets a VideoGridClickListener that opens the play screen. The adapter
 * takes an Activity directly, so it needs no cast, and the UiHelper built from that Activity is
 * shared by all listeners. A null list is treated as empty.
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

public class VideoGridAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<Show> items;
    public UiHelper extrasBuilder;

    public VideoGridAdapter(List<Show> items, Activity activity){
        this.items = items;
        this.activity = activity;
        extrasBuilder = new UiHelper(activity);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView shows nothing instead of throwing.
        return (null != items ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_list_video, parent, false);
        return new VideoGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only holders this adapter created are bound; any other holder is left untouched.
        if (holder instanceof VideoGridViewHolder) {
            final Show singleItem = items.get(position);

            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(R.drawable.ekadanshtraya_ic_avtar);

            // Load the thumbnail with the placeholder options.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            // The placeholder goes into the manager's default options before the poster load.
            requestManager.setDefaultRequestOptions(options);
            // The image source is the show's poster.
            requestManager.load(singleItem.poster).into(((VideoGridViewHolder) holder).thumbnail);

            ((VideoGridViewHolder) holder).topLayout.setOnClickListener(new VideoGridClickListener(this, singleItem));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public static class VideoGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public LinearLayout topLayout;

        public VideoGridViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_video_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_video_layout_top);
        }
    }

}
