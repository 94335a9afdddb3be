package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

/**
 * Cancels the dialog before finishing the video list screen, for any button.
 */
public class VideoListCloseDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListCloseDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        dialog.cancel();
        activity.finish();
    }
}
