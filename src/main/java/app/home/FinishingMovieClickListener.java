/*
 * Launches the video play screen for one Show, then closes the screen that showed the list.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.Show;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class FinishingMovieClickListener implements View.OnClickListener {

    public final FinishingMovieAdapter adapter;
    public final Show movie;

    public FinishingMovieClickListener(FinishingMovieAdapter adapter, Show movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            movie.id, movie.name, movie.description, movie.genre,
            movie.path, movie.poster, movie.imagePath, movie.menuId, movie.subMenuId,
            movie.movieTypeId, movie.likes, movie.views, movie.movieTypeName,
            movie.menuName, movie.duration));
        adapter.context.startActivity(i);

        ((Activity)(adapter.context)).finish();
    }

}
