/*
 * Starts the video play screen for the tapped list row's Show. The adapter's Activity serves as
 * the context, and the adapter's helper builds the extras.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Show;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class VideoListClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final Show movie;

    public VideoListClickListener(VideoListAdapter adapter, Show movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.activity, Ekadanshtraya_VideoPlayActivityEE.class);
        // The fifteen Show fields are passed in buildVideoBundle's parameter order, and the bundle
        // is attached before the activity starts.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            movie.id, movie.name, movie.description, movie.genre,
            movie.path, movie.poster, movie.imagePath, movie.menuId, movie.subMenuId,
            movie.movieTypeId, movie.likes, movie.views, movie.movieTypeName,
            movie.menuName, movie.duration));
        adapter.activity.startActivity(i);
    }

}
