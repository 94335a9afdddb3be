/*
 * Dialog button callback that cancels the dialog first and then finishes the main activity. It
 * takes the same steps as ExitDialogListener and ignores which button fired.
 */
package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class FinishDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_MainActivityEE activity;

    public FinishDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }
}
