package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * The dialog is cancelled before the activity finishes, so it is not left attached to a finishing
 * window.
 */
public class ExitDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public ExitDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }

}
