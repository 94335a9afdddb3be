/*
 * Starts the video play screen for the tapped Movie. The context and the extras helper come from
 * the adapter that created this listener.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Movie;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class HomeMovieClickListener implements View.OnClickListener {

    public final HomeMovieAdapter adapter;
    public final Movie item;

    public HomeMovieClickListener(HomeMovieAdapter adapter, Movie item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        // The fifteen fields are read straight off the Movie and passed in buildVideoBundle's
        // parameter order to become the play screen's extras.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            item.id, item.name, item.description, item.genre,
            item.path, item.poster, item.imagePath, item.menuId, item.subMenuId,
            item.movieTypeId, item.likes, item.views, item.movieTypeName,
            item.menuName, item.duration));
        adapter.context.startActivity(i);
    }

}
