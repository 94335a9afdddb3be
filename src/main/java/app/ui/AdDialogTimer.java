/*
 * Waits the given time and then asks the dialog to load its interstitial ad. Ticks are ignored, so
 * only the final delay matters.
 */
package app.ui;

import android.os.CountDownTimer;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE.Ekadanshtraya_AdDialogEE;

public class AdDialogTimer extends CountDownTimer {
    public final Ekadanshtraya_AdDialogEE dialog;

    public AdDialogTimer(Ekadanshtraya_AdDialogEE dialog, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        this.dialog.loadInterstitialAd();
    }
}
