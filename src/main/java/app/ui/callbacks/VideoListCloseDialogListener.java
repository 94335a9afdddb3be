/*
 * Dialog button callback for the video list screen that cancels the dialog and then finishes the
 * activity. The button action is ignored, so it acts the same for any button it is bound to.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class VideoListCloseDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListCloseDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
        activity.finish();
    }
}
