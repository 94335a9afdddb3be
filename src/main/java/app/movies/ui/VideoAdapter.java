/*
 * Shows videos as cards in a RecyclerView built from two parallel arrays, videoIds and titles,
 * that share indexes; the item count comes from videoIds, so titles must be at least as long. Each
 * bound card loads its YouTube thumbnail with Picasso and pops in with a scale animation of random
 * length. Thumbnail taps go through VideoClickListener to playVideo, which prefers the YouTube app
 * and falls back to a browser.
 */
package app.movies.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;


import com.squareup.picasso.Picasso;

import java.util.Random;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] videoIds;
    public String[] titles;

    /**
     * The category number is accepted but never stored or read.
     */
    public VideoAdapter(Context ctx, String[] listOfVideoIds, String[] listOfTitles, int categoryNumber) {
        this.context = ctx;
        this.videoIds = listOfVideoIds;
        this.titles = listOfTitles;
    }

    public void playVideo(String videoId) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + videoId));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.mahodaraya_albumcard, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.title.setText(titles[position]);

        // The thumbnail URL is built from the video id and the fixed mqdefault.jpg name; with a
        // null callback, nothing extra runs when the load succeeds or fails.
        Picasso.with(this.context)
                .load("http://img.youtube.com/vi/" + videoIds[position] + "/mqdefault.jpg")
                .into(videoHolder.thumbnail, null);
        if (videoHolder.thumbnail != null) {
            videoHolder.thumbnail.setOnClickListener(new VideoClickListener(this, position));
            // The card grows from 0 to full size out of its own centre.
            ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // A new Random is created on every bind, so each card, including one rebound while
            // scrolling, gets its own duration.
            long duration = new Random().nextInt(501);
            scale.setDuration(duration); //set animation duration to a random number from 0 to 500
            videoHolder.mainLayout.startAnimation(scale); //start the scale animation on the card layout
        }
    }

    @Override
    public int getItemCount() {
        return videoIds.length;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public LinearLayout mainLayout;

        public VideoHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            TextView count = itemView.findViewById(R.id.count);
            this.thumbnail = itemView.findViewById(R.id.thumbnail);
            mainLayout = itemView.findViewById(R.id.relativeMain);
            // As in the category rows, the holder reads the adapter's context, so the adapter must
            // be built with a non-null context.
            title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wickermanital.ttf"));
        }
    }

}
