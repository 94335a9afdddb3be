package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import d.b.a.b_2;
import d.b.a.h;

/**
 * Dialog button handler that closes the search result screen.
 */
public class SearchResultExitDialogListener implements h.j {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultExitDialogListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override public void a(final h dialog, final b_2 which) {
        // The dialog is cancelled first so it does not outlive the finished activity.
        dialog.cancel();
        activity.finish();
    }
}
