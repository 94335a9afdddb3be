/*
 * Click handler that starts Ekadanshtraya_MainActivityEE with an explicit intent from the held
 * start screen activity. The view passed to onClick plays no part in the result.
 */
package d.l.a.ads;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;

/**
 * Start screen button ll_start: opens the movie catalogue.
 */
public class OpenMainActivityEEClickListener implements View.OnClickListener {
    public final Lambodaraya_MiamiLL activity;

    public OpenMainActivityEEClickListener(Lambodaraya_MiamiLL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Ekadanshtraya_MainActivityEE.class));
    }
}
