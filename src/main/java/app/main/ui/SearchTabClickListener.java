/*
 * Wires the Search tab of the home screen: a tap recolours the tab bar, then starts the search
 * activity on top of home, which stays in the back stack.
 */
package app.main.ui;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.common.util.ActivityLauncher;

/**
 * Marks tab 3 and opens the search screen.
 */
public class SearchTabClickListener implements View.OnClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public SearchTabClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 3 matches the position of main_tab_search in the home screen's tab id array.
        activity.selectTab(3);
        ActivityLauncher.start(activity, Ekadanshtraya_SearchActivityEE.class);
    }
}
