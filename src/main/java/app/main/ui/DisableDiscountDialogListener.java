package app.main.ui;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import app.dialogs.core.Dialog;
import app.dialogs.core.DialogWhich;

import app.data.AppConfig;

/**
 * Sets i_disc to '1' in every row of db_setting, then refreshes so the screen reads the new value.
 */
public class DisableDiscountDialogListener implements Dialog.DialogClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public DisableDiscountDialogListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogWhich which) {
        AppConfig.database.execSQL("update db_setting set i_disc='1'");
        activity.refresh();
        dialog.cancel();
    }
}
