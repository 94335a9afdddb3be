/*
 * Handles the "more" link of the home screen's category row. It runs the shared fade-in animation
 * on the tapped view, then opens the full category screen with no extras, using HomeAdapter's
 * activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_CategoryActivityEE;

public class CategoryMoreClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;

    public CategoryMoreClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        v.startAnimation(adapter.utils.createFadeInAnimation());

        Activity activity = adapter.activity;
        activity.startActivity(new Intent(activity, Ekadanshtraya_CategoryActivityEE.class));
    }
}
