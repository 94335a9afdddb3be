/*
 * Click handler that selects tab index 4 on the main activity and starts the category activity
 * through ActivityLauncher, rather than building an Intent by hand as the browse and popular
 * handlers do.
 */
package app.main.ui;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_CategoryActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.common.util.ActivityLauncher;

public class CategoryTabClickListener implements View.OnClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public CategoryTabClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectTab(4);
        ActivityLauncher.start(activity, Ekadanshtraya_CategoryActivityEE.class);
    }
}
