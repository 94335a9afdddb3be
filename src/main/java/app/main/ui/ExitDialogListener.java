/*
 * Dialog button callback that cancels the dialog and then finishes the main activity. The action
 * argument is ignored, so any button bound to it does the same.
 */
package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class ExitDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_MainActivityEE activity;

    public ExitDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }

}
