/*
 * Button callback for the search-result reload dialog: it rebuilds the result list through
 * setupList and then cancels the dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class SearchResultReloadDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultReloadDialogListener(Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // setupList is called before cancel, so the reload starts while the dialog is still
        // showing.
        activity.setupList();
        dialog.cancel();
    }
}
