/*
 * Click handler that starts Lambodaraya_MainActLL with an explicit intent from the start screen
 * activity it holds. The clicked view is ignored, so which button it is bound to makes no
 * difference.
 */
package d.l.a.ads;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;

/**
 * Start screen button ll_rate: opens the movie home.
 */
public class OpenMainActivityClickListener implements View.OnClickListener {
    public final Lambodaraya_MiamiLL activity;

    public OpenMainActivityClickListener(Lambodaraya_MiamiLL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Lambodaraya_MainActLL.class));
    }
}
