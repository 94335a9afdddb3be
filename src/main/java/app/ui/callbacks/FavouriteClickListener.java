/*
 * Click handler on the play screen that starts the helper's fade-in animation on the tapped view
 * and then asks the activity to toggle the favourite state.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

public class FavouriteClickListener implements View.OnClickListener {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public FavouriteClickListener(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.helper.createFadeInAnimation());
        activity.toggleFavourite();
    }
}
