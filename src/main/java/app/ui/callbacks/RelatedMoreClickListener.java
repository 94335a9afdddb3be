/*
 * Click handler on the play screen that fades in the tapped view and opens the video list
 * activity. It passes the play activity's menuId as ids, the upper-cased title RELATED MORE, and
 * AppConfig.videoUrl as the service.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

import app.data.AppConfig;

public class RelatedMoreClickListener implements View.OnClickListener {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public RelatedMoreClickListener(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.helper.createFadeInAnimation());
        Intent videoListIntent = new Intent(activity, Ekadanshtraya_VideoListActivityEE.class);
        Bundle videoListBundle = new Bundle();
        // menuId is read at click time, so the list gets whatever value the play activity holds
        // then. A null value is stored in the bundle as null.
        videoListBundle.putString("ids", activity.menuId);
        videoListBundle.putString("title", "Related More".toUpperCase());
        videoListBundle.putString("service", AppConfig.videoUrl);
        videoListIntent.putExtras(videoListBundle);
        activity.startActivity(videoListIntent);
    }
}
