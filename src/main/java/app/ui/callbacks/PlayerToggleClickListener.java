package app.ui.callbacks;

import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

/**
 * Despite the name, this plays a fade-in and then shares the app.
 */
public class PlayerToggleClickListener implements View.OnClickListener {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public PlayerToggleClickListener(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.helper.createFadeInAnimation());
        activity.helper.shareApp();
    }
}
