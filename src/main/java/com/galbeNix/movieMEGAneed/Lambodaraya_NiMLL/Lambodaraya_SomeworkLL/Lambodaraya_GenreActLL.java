package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.GenreAdListener;
import d.l.a.ads.AdConfig;

/**
 * The movies of one genre (extra "Id"), titled with extra "name".
 */
public class Lambodaraya_GenreActLL extends AppCompatActivity {
    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        setTitle(getIntent().getStringExtra("name"));
        new MovieListTask(this).execute(AdConfig.categoryItemUrl + getIntent().getStringExtra("Id"));
        AdView adView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdListener(new GenreAdListener(this));
        adView.loadAd();
    }
}
