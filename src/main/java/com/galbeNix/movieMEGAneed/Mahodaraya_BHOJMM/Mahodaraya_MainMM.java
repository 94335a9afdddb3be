/*
 * Shows the category names in a vertical RecyclerView through CategoryAdapter, with a Facebook
 * banner and a possible interstitial. setupAds runs first in onCreate. It places the banner in
 * R.id.adView, passes its errors to MainFacebookAdListener, and asks InterstitialManager whether
 * an interstitial is due. The categories array is the same one Mahodaraya_FirstMM uses.
 */
package com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;
import d.l.a.ads.InterstitialManager;
import app.movies.ui.CategoryAdapter;
import app.movies.ui.MainFacebookAdListener;

public class Mahodaraya_MainMM extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    // Row i opens Mahodaraya_FirstMM with category i + 1, which FirstMM titles categoryNames[i].
    public String[] categories = Mahodaraya_FirstMM.categoryNames;

    /**
     * These are static, so they hold the views of the most recently created instance and can be
     * reached without it.
     */
    public static AdView adView;
    public static RelativeLayout adContainer;
    public static RelativeLayout bottomAdContainer;
    public com.google.android.gms.ads.AdView admobAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mahodaraya_main);
        setupAds();

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Facebook banner in R.id.adView; MainFacebookAdListener falls back to AdMob, then StartApp.
     */
    public void setupAds() {
        // R.id.adView must exist in mahodaraya_main, or addView below fails on null.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.setAdListener(new MainFacebookAdListener(this));
        adView.loadAd();

        InterstitialManager.showInterstitialIfDue(getApplicationContext());
    }
}
