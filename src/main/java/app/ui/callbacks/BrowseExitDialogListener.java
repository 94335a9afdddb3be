/*
 * Button callback for the browse exit dialog: it cancels the dialog and then ends the browse
 * activity with finish.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class BrowseExitDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseExitDialogListener(Ekadanshtraya_BrowseActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // Cancelling first removes the dialog while its activity is still running, before the
        // screen closes.
        dialog.cancel();
        activity.finish();
    }
}
