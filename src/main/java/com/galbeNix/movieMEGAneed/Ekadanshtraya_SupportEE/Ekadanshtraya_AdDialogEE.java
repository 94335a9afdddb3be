/*
 * Shows a screen from the ekadanshtraya_layout_ad layout that the user cannot close by touching
 * outside it or pressing back. onCreate starts an AdDialogTimer with 2000 and 1000 as arguments.
 * loadInterstitialAd builds an interstitial from AdConfig.fbInterstitialId and passes its events
 * to an AdDialogListener bound to this activity. onDestroy releases the ad if one was created.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;
import app.ui.AdDialogListener;
import app.ui.AdDialogTimer;

public class Ekadanshtraya_AdDialogEE extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, AdConfig.fbInterstitialId);
        interstitialAd.setAdListener(new AdDialogListener(Ekadanshtraya_AdDialogEE.this));
        interstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_layout_ad);
        setFinishOnTouchOutside(false);

        new AdDialogTimer(this, 2000L, 1000L).start();
    }

    @Override
    public void onDestroy() {
        // interstitialAd stays null until loadInterstitialAd runs, so this check stops a
        // NullPointerException when the screen closes before any ad was requested.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Left empty so that the back key does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

}
