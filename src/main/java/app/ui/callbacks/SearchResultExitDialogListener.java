/*
 * Button callback for the search-result exit dialog: it cancels the dialog and then finishes the
 * search-result activity, closing that screen.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class SearchResultExitDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultExitDialogListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // The dialog goes first, so it is taken down while the activity that owns it is still
        // alive.
        dialog.cancel();
        activity.finish();
    }
}
