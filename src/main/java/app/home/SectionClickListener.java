/*
 * Handles the "more" link of a home video row. It runs the fade-in animation on the tapped view,
 * then opens the video list screen for that section. HomeAdapter creates one per bound video row
 * and supplies the activity that starts the Intent.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;
import app.model.VideoCategory;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

public class SectionClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final VideoCategory section;

    public SectionClickListener(HomeAdapter adapter, VideoCategory section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View v) {

        // The animation starts and the new screen opens right after; the animation is not awaited.
        v.startAnimation(adapter.utils.createFadeInAnimation());

        Intent i = new Intent(adapter.activity, Ekadanshtraya_VideoListActivityEE.class);
        Bundle bundle = new Bundle();
        // "ids" gets the section id and "title" its name; the list loads from
        // AppConfig.videoUrl.
        bundle.putString("ids", section.id);
        bundle.putString("title", section.name);
        bundle.putString("service", AppConfig.videoUrl);
        i.putExtras(bundle);
        adapter.activity.startActivity(i);
    }
}
