package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Same steps as the refresh listener: reset the list, then close the dialog.
 */
public class VideoListReloadDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListReloadDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        activity.resetList();
        dialog.cancel();
    }
}
