package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import d.b.a.b_2;
import d.b.a.h;

/**
 * Dialog button handler that retries loading search results.
 */
public class SearchResultRetryDialogListener implements h.j {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultRetryDialogListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override public void a(final h dialog, final b_2 which) {
        // The refresh starts before the dialog is cancelled.
        activity.refresh();
        dialog.cancel();
    }
}
