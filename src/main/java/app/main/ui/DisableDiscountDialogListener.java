/*
 * Dialog button callback that sets i_disc to '1' in db_setting, refreshes the main activity and
 * then closes the dialog.
 */
package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import app.data.AppConfig;

public class DisableDiscountDialogListener implements MaterialDialog.SingleButtonCallback {

    public final Ekadanshtraya_MainActivityEE activity;

    public DisableDiscountDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // With no WHERE clause, the update touches every row of db_setting, and it finishes before
        // refresh runs.
        AppConfig.database.execSQL("update db_setting set i_disc='1'");
        activity.refresh();
        dialog.cancel();
    }
}
