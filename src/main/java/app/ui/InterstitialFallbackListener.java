/*
 * Handles events from the Google Mobile Ads fallback interstitial. It shows the ad once loaded,
 * and finishes the dialog when the ad closes or fails to load. Through the listener it holds, it
 * reaches the dialog that AdDialogListener drives.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialFallbackListener extends AdListener {
    public final AdDialogListener listener;
    public final InterstitialAd ad;

    public InterstitialFallbackListener(AdDialogListener listener, InterstitialAd ad){
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        this.listener.dialog.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.listener.dialog.finish();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        this.ad.show();
    }
}
