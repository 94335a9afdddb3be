/*
 * Dialog button callback that resets the video list activity's list and then cancels the dialog,
 * so resetList runs while the dialog is still showing.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class VideoListRefreshDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListRefreshDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.resetList();
        dialog.cancel();
    }
}
