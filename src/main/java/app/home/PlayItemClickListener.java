/*
 * Opens the video player for one Show when its tile is tapped, packing the show's fifteen fields
 * into a Bundle through UiHelper.buildVideoBundle. After starting the player it finishes the
 * current activity, so going back from the player does not return here. That cast requires
 * adapter.context to be an Activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.Show;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class PlayItemClickListener implements View.OnClickListener {

    public final PlayListAdapter adapter;
    public final Show video;

    public PlayItemClickListener(PlayListAdapter adapter, Show video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoPlayActivityEE.class);
        i.putExtras(adapter.utils.buildVideoBundle(video.id, video.name, video.description, video.genre, video.path, video.poster, video.imagePath, video.menuId,
                video.subMenuId, video.movieTypeId, video.likes, video.views,
                video.movieTypeName, video.menuName, video.duration));
        adapter.context.startActivity(i);
        ((Activity)adapter.context).finish();
    }
}
