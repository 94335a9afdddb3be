/*
 * Click handler on the play screen that fades in the tapped view and opens the video list
 * activity. It passes an empty ids value, the title YOU MAY LIKE THIS, and the trending service
 * URL, the same service the popular movies tab uses.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

import app.data.AppConfig;

public class YouMayLikeClickListener implements View.OnClickListener {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public YouMayLikeClickListener(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.helper.createFadeInAnimation());

        Intent videoListIntent = new Intent(activity, Ekadanshtraya_VideoListActivityEE.class);
        Bundle videoListBundle = new Bundle();
        videoListBundle.putString("ids", "");
        // toUpperCase with no argument follows the device's default locale, so the title is
        // upper-cased by that locale's rules.
        videoListBundle.putString("title", "You May Like This".toUpperCase());
        videoListBundle.putString("service", AppConfig.trendingUrl);
        videoListIntent.putExtras(videoListBundle);
        activity.startActivity(videoListIntent);
    }
}
