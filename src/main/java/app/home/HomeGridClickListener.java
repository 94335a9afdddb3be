/*
 * Opens the video play screen for the tapped Video. The adapter's context starts the screen, and
 * the adapter's extras helper passes the item's fields.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Video;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class HomeGridClickListener implements View.OnClickListener {

    public final HomeGridAdapter adapter;
    public final Video category;

    public HomeGridClickListener(HomeGridAdapter adapter, Video category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        // All fifteen Video fields go to buildVideoBundle in its parameter order; the compiler
        // would not catch two swapped arguments of the same type.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            category.id, category.name, category.description, category.genre,
            category.path, category.poster, category.imagePath, category.menuId, category.subMenuId,
            category.movieTypeId, category.likes, category.views, category.movieTypeName,
            category.menuName, category.duration));
        adapter.context.startActivity(i);
    }

}
