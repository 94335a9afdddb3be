/*
 * Start screen that loads a native ad and a banner ad, then connects the three buttons in
 * lambodaraya_startscreen to other screens. onCreate must set the layout first, because
 * loadNativeAd, setupBannerAd and the button lookups all find views in it. All ad IDs are read
 * from AdConfig. admobContainer and bannerAd are static, so after each onCreate they hold the
 * views of the activity that ran setupBannerAd most recently.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerFallbackListener;
import d.l.a.ads.InterstitialManager;
import d.l.a.ads.NativeAdRenderListener;
import d.l.a.ads.OpenMainActivityClickListener;
import d.l.a.ads.OpenMainActivityEEClickListener;
import d.l.a.ads.OpenMainMMClickListener;

public class Lambodaraya_MiamiLL extends AppCompatActivity {

    public static RelativeLayout admobContainer;
    public static RelativeLayout nativeContainer;
    public LinearLayout startLayout, homeLayout, bhojLayout;
    public static AdView bannerAd;
    public com.google.android.gms.ads.AdView admobBanner;

    public void loadNativeAd(final Activity context) {
        // The starApp container is handed to NativeAdRenderListener together with the ad, so that
        // listener has the view it needs for this ad.
        RelativeLayout nativeLayout = findViewById(R.id.starApp);


        NativeAd nativeAd = new NativeAd(getApplicationContext(), AdConfig.fbNativeId);
        nativeAd.setAdListener(new NativeAdRenderListener(Lambodaraya_MiamiLL.this, nativeAd, nativeLayout));
        nativeAd.loadAd();
    }

    public void setupBannerAd() {
        admobContainer = findViewById(R.id.admobViewContainer);
        // A fixed-height 50 banner from AdConfig.fbBannerId, added to the container before
        // loading.
        bannerAd = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        admobContainer.addView(bannerAd);
        bannerAd.loadAd();
        bannerAd.setAdListener(new BannerFallbackListener(Lambodaraya_MiamiLL.this));
        // Runs on every call, so each time this screen is created there is a chance to show an
        // interstitial.
        InterstitialManager.showInterstitialIfDue(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.lambodaraya_startscreen);

        Lambodaraya_MiamiLL.this.loadNativeAd(Lambodaraya_MiamiLL.this);
        setupBannerAd();

        startLayout = findViewById(R.id.ll_start);
        // The view with id ll_rate is the one that gets OpenMainActivityClickListener.
        homeLayout = findViewById(R.id.ll_rate);
        bhojLayout = findViewById(R.id.ll_bhoj);

        // Set click listener on home layout
        homeLayout.setOnClickListener(new OpenMainActivityClickListener(this));

        // ll_start and ll_bhoj each open through their own listener, all built with this activity.
        startLayout.setOnClickListener(new OpenMainActivityEEClickListener(this));

        bhojLayout.setOnClickListener(new OpenMainMMClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
