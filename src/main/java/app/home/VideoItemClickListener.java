/*
 * Opens the video player for one Video from a row tile, packing its fifteen fields into a Bundle
 * through the adapter's UiHelper.buildVideoBundle. Unlike PlayItemClickListener, it leaves the
 * current activity running, so going back returns to the screen that showed the tile.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import app.model.Video;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class VideoItemClickListener implements View.OnClickListener {

    public final SectionVideoAdapter adapter;
    public final Video video;

    public VideoItemClickListener(SectionVideoAdapter adapter, Video video) {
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
    }
}
