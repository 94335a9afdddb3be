/*
 * Shows a horizontal list of Show posters and opens the player for a tapped one through
 * PlayItemClickListener. Each bind loads show.poster with Glide into the thumbnail, showing the
 * avatar drawable as a placeholder until the image arrives. The videos list is read as given on
 * every count and bind.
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

public class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Show> videos;
    public UiHelper utils;

    public PlayListAdapter(Context context, List<Show> videos) {
        this.context = context;
        this.videos = videos;
        // UiHelper is built from an Activity, so a non-Activity Context throws ClassCastException
        // here.
        this.utils = new UiHelper((Activity) this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home1, parent, false);
        return new PlayItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PlayItemViewHolder playHolder = (PlayItemViewHolder) holder;

        final Show show = videos.get(position);

        // image request using the avatar drawable as default image
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ekadanshtraya_ic_avtar);
        com.bumptech.glide.RequestManager loader = com.bumptech.glide.Glide.with(context);
        // The placeholder is applied as the request manager's default options rather than on this
        // single request.
        loader.setDefaultRequestOptions(options);
        loader.load(show.poster).into(playHolder.thumbnail);

        playHolder.topLayout.setOnClickListener(new PlayItemClickListener(this, show));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public static class PlayItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout topLayout;

        public PlayItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_list_home1_img_thumbnail);
            topLayout = itemView.findViewById(R.id.item_list_home1_layout_top);
        }
    }
}
