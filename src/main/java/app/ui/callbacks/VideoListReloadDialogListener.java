/*
 * Dialog button callback with the same steps as the refresh callback: reset the video list
 * activity's list, then cancel the dialog, whichever button fired.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class VideoListReloadDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListReloadDialogListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.resetList();
        dialog.cancel();
    }
}
