/*
 * Button callback for the browse reload dialog: it rebuilds the list through setupList and then
 * closes the dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class BrowseReloadDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseReloadDialogListener(Ekadanshtraya_BrowseActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onClick(final MaterialDialog dialog, final DialogAction which) {
        // setupList is called before cancel, so the reload starts while the dialog is still on
        // screen.
        activity.setupList();
        dialog.cancel();
    }
}
