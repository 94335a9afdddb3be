package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.FeaturedAdListener;
import d.l.a.ads.AdConfig;

/**
 * All the popular movies (the "more" of the home row Popular).
 */
public class Lambodaraya_TheFeaturedActLL extends AppCompatActivity {
    public static RelativeLayout adContainer;
    public com.google.android.gms.ads.AdView googleAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        new MovieListTask(this).execute(AdConfig.popular);
        AdView adView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdListener(new FeaturedAdListener(this));
        adView.loadAd();
    }
}
