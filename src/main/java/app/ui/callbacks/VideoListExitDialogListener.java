/*
 * Dialog button callback that closes the dialog first and then finishes the video list activity.
 * These are the same steps as VideoListCloseDialogListener.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class VideoListExitDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListExitDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }
}
