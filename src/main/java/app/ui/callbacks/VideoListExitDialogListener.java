package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Cancels the dialog, then finishes the video list screen, for any button.
 */
public class VideoListExitDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListExitDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }
}
