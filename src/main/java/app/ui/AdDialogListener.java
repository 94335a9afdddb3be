/*
 * Handles the callbacks of the com.facebook.ads interstitial that the dialog owns. When that ad
 * fails, it falls back to a Google Mobile Ads interstitial, whose events go to
 * InterstitialFallbackListener and close the same dialog.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE.Ekadanshtraya_AdDialogEE;

import d.l.a.ads.AdConfig;

/**
 * Drives the ad dialog from the first network's interstitial callbacks. Every ending path
 * (dismiss, shown on load, fallback failure, fallback closed) finishes the dialog.
 */
public class AdDialogListener implements InterstitialAdListener {

    public final Ekadanshtraya_AdDialogEE dialog;

    public AdDialogListener(Ekadanshtraya_AdDialogEE dialog){
        this.dialog = dialog;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.dialog.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback ad uses AdConfig.admobInterstitialId and the application context. It is
        // shown from InterstitialFallbackListener.onAdLoaded.
        InterstitialAd admobInterstitialAd = new InterstitialAd(dialog.getApplicationContext());
        admobInterstitialAd.setAdUnitId(AdConfig.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitialAd.loadAd(adRequest);
        admobInterstitialAd.setAdListener(new InterstitialFallbackListener(this, admobInterstitialAd));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the dialog's own interstitial, then finishes the dialog right away.
        this.dialog.interstitialAd.show();
        dialog.finish();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
