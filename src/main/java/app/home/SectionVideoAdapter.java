/*
 * Shows one home row's videos as poster tiles and opens the player for a tapped tile through
 * VideoItemClickListener. HomeAdapter builds one per bound video row over that section's videos
 * list. Each bind loads video.poster with Glide into the thumbnail, showing the avatar drawable
 * until the image arrives.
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

public class SectionVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Video> videos;
    public UiHelper utils;

    public SectionVideoAdapter(Context context, List<Video> videos) {
        this.context = context;
        this.videos = videos;
        // The context must be an Activity because UiHelper is built from it.
        // VideoItemClickListener later uses utils to build the player Bundle.
        this.utils = new UiHelper((Activity) this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home1, parent, false);
        return new VideoListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        VideoListViewHolder itemHolder = (VideoListViewHolder) holder;

        final Video video = videos.get(position);

        // image request using the avatar drawable as default image
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);
        com.bumptech.glide.RequestManager loader = com.bumptech.glide.Glide.with(context);
        // The placeholder goes in as the request manager's default options instead of on this one
        // request.
        loader.setDefaultRequestOptions(options);
        loader.load(video.poster).into(itemHolder.thumbnail);

        // A new listener per bind captures this position's Video and replaces any earlier one.
        itemHolder.topLayout.setOnClickListener(new VideoItemClickListener(this, video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; onCreateViewHolder ignores it and inflates the same
        // tile layout.
        return position;
    }

    public static class VideoListViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_home1_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_home1_layout_top);
        }
    }
}
