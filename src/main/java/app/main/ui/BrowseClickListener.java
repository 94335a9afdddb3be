/*
 * Click handler that marks tab index 2 as selected on the main activity and then opens the browse
 * activity, passing BROWSE as the title.
 */
package app.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

public class BrowseClickListener implements View.OnClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public BrowseClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(2);
        Intent browseIntent = new Intent(activity, Ekadanshtraya_BrowseActivityEE.class);
        // The extras carry one string, under the key title.
        Bundle browseBundle = new Bundle();
        browseBundle.putString("title", "BROWSE");
        browseIntent.putExtras(browseBundle);
        activity.startActivity(browseIntent);
    }
}
