package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Resets the list, then closes the dialog; the button pressed is ignored.
 */
public class VideoListRefreshDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListRefreshDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        activity.resetList();
        dialog.cancel();
    }
}
