/*
 * Button callback for the browse retry dialog: it calls setupList to try the list again and then
 * closes the dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class BrowseRetryDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseRetryDialogListener(Ekadanshtraya_BrowseActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // The list setup starts first, and the dialog is cancelled afterwards.
        activity.setupList();
        dialog.cancel();
    }
}
