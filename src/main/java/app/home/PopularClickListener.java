/*
 * Opens the video list screen for popular movies after the fade-in animation. It passes an empty
 * "ids", a fixed title and AppConfig.trendingUrl as "service". CategoryClickListener and
 * SectionClickListener use the same keys, filled with an id, a name and AppConfig.videoUrl.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

public class PopularClickListener implements View.OnClickListener {

    public final HomeAdapter2 adapter;

    public PopularClickListener(HomeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        v.startAnimation(adapter.helper.createFadeInAnimation());

        Intent i = new Intent(this.adapter.activity, Ekadanshtraya_VideoListActivityEE.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", "");
        bundle.putString("title", "POPULAR MOVIES");
        bundle.putString("service", AppConfig.trendingUrl);
        i.putExtras(bundle);
        this.adapter.activity.startActivity(i);
    }
}
