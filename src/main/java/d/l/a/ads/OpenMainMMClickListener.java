/*
 * Click handler that starts Mahodaraya_MainMM with an explicit intent from the held start screen
 * activity. The view passed to onClick plays no part in the result.
 */
package d.l.a.ads;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_MainMM;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;

/**
 * Start screen button ll_bhoj: opens the movie categories.
 */
public class OpenMainMMClickListener implements View.OnClickListener {
    public final Lambodaraya_MiamiLL activity;

    public OpenMainMMClickListener(Lambodaraya_MiamiLL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Mahodaraya_MainMM.class));
    }
}
