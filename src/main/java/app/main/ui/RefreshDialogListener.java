package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Refreshes the activity first and then closes the dialog, whichever button was pressed.
 */
public class RefreshDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public RefreshDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        activity.refresh();
        dialog.cancel();
    }
}
