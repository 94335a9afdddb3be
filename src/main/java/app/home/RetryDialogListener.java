package app.home;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

/**
 * Retries by reloading the main activity through its static instance.
 */
public class RetryDialogListener implements d.b.a.h.j {

    public RetryDialogListener(HomeAdapter2 fragment) { }

    @Override
    public void a(d.b.a.h dialog, d.b.a.b_2 which) {
        dialog.cancel();
        // Requires Ekadanshtraya_MainActivityEE.instance to be set.
        Ekadanshtraya_MainActivityEE.instance.reload();
    }
}
