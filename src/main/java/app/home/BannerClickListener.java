/*
 * Opens the video play screen when a banner page is tapped. The adapter that creates this listener
 * supplies the context that starts the screen. It also supplies the helper that packs the banner's
 * fields into the launch extras.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Favorite;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class BannerClickListener implements View.OnClickListener {

    public final BannerPagerAdapter adapter;
    public final Favorite banner;

    public BannerClickListener(BannerPagerAdapter adapter, Favorite banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        // The banner's fifteen fields go to buildVideoBundle in its parameter order, and the
        // returned bundle becomes the play screen's extras.
        i.putExtras(adapter.extrasBuilder.buildVideoBundle(
            banner.id, banner.name, banner.description, banner.genre,
            banner.path, banner.poster, banner.imagePath, banner.menuId, banner.subMenuId,
            banner.movieTypeId, banner.likes, banner.views, banner.movieTypeName,
            banner.menuName, banner.duration));
        adapter.context.startActivity(i);
    }

}
