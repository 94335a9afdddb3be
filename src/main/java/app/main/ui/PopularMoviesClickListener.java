/*
 * Click handler that selects tab index 1 on the main activity and opens the video list activity
 * with three string extras: ids, title and service.
 */
package app.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.data.AppConfig;

public class PopularMoviesClickListener implements View.OnClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public PopularMoviesClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(1);
        Intent videoListIntent = new Intent(activity, Ekadanshtraya_VideoListActivityEE.class);
        Bundle videoListBundle = new Bundle();
        // ids is passed as an empty string rather than left out, whereas the related-more handler
        // passes the play activity's menu id.
        videoListBundle.putString("ids", "");
        videoListBundle.putString("title", "Popular Movies");
        // The list's service is AppConfig.trendingUrl, the same one the you-may-like handler
        // sends.
        videoListBundle.putString("service", AppConfig.trendingUrl);
        videoListIntent.putExtras(videoListBundle);
        activity.startActivity(videoListIntent);
    }
}
