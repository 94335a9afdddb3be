/*
 * Opens the video play screen for the tapped grid cell's Show. The screen starts from the
 * adapter's Activity, with extras from the adapter's helper.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Show;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class VideoGridClickListener implements View.OnClickListener {

    public final VideoGridAdapter adapter;
    public final Show movie;

    public VideoGridClickListener(VideoGridAdapter adapter, Show movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.activity, Ekadanshtraya_VideoPlayActivityEE.class);
        // The Show's fifteen fields go to buildVideoBundle in its parameter order to form the play
        // screen's extras.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            movie.id, movie.name, movie.description, movie.genre,
            movie.path, movie.poster, movie.imagePath, movie.menuId, movie.subMenuId,
            movie.movieTypeId, movie.likes, movie.views, movie.movieTypeName,
            movie.menuName, movie.duration));
        adapter.activity.startActivity(i);
    }

}
