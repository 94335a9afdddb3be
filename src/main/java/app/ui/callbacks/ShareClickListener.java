/*
 * Click handler on the play screen. The fade-in is built by the activity's helper and applied to
 * the tapped view itself, and sharing is left to that same helper rather than the activity.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

/**
 * Plays a fade-in, then shares the app.
 */
public class ShareClickListener implements View.OnClickListener {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public ShareClickListener(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.helper.createFadeInAnimation());
        activity.helper.shareApp();
    }
}
