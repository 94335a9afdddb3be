/*
 * Dialog button callback that cancels the dialog and asks the main activity, through its static
 * instance, to reload. The adapter argument is not kept.
 */
package app.home;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

public class RetryDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public RetryDialogListener(HomeAdapter2 adapter) { }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.cancel();
        Ekadanshtraya_MainActivityEE.instance.reload();
    }
}
