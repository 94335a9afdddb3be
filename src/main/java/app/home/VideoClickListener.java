/*
 * Starts the video play screen for the tapped Show, with extras built by the adapter's shared
 * helper. The list screen stays open underneath.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Show;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final Show movie;

    public VideoClickListener(VideoAdapter adapter, Show movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        // The Show's fifteen fields go to buildVideoBundle in its parameter order, and the
        // returned bundle is attached before the screen starts.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            movie.id, movie.name, movie.description, movie.genre,
            movie.path, movie.poster, movie.imagePath, movie.menuId, movie.subMenuId,
            movie.movieTypeId, movie.likes, movie.views, movie.movieTypeName,
            movie.menuName, movie.duration));
        adapter.context.startActivity(i);
    }

}
