/*
 * Plays the video at a fixed adapter position when tapped; the id is looked up in the adapter's
 * videoIds at click time, not when the listener is made.
 */
package app.movies.ui;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.playVideo(adapter.videoIds[position]);
    }
}
