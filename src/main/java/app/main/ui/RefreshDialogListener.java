/*
 * Dialog button callback that refreshes the main activity and then cancels the dialog. This is the
 * reverse order of the exit callbacks, which cancel first.
 */
package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class RefreshDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_MainActivityEE activity;

    public RefreshDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.refresh();
        dialog.cancel();
    }
}
