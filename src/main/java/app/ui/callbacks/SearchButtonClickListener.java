/*
 * Click handler for the search button: it plays the fade-in animation from the activity's uiHelper
 * on the tapped view and then runs the activity's search.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;

public class SearchButtonClickListener implements View.OnClickListener {

    public final Ekadanshtraya_SearchActivityEE activity;

    public SearchButtonClickListener(final Ekadanshtraya_SearchActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        v.startAnimation(activity.uiHelper.createFadeInAnimation());
        activity.performSearch();
    }
}
