package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Closes the dialog and finishes the activity; the button pressed is ignored.
 */
public class FinishDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public FinishDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }
}
