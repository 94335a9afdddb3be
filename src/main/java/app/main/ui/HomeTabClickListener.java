/*
 * Click handler that only selects tab index 0 on the main activity. Unlike the other tab handlers,
 * it starts no new activity.
 */
package app.main.ui;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

public class HomeTabClickListener implements View.OnClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public HomeTabClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0);
    }
}
