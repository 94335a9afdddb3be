package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.detail.ads.SearchAdListener;
import d.l.a.ads.AdConfig;

/**
 * The movies whose title contains the word of extra "search".
 */
public class Lambodaraya_SearchActLL extends AppCompatActivity {
    public static RelativeLayout adContainer;
    public com.google.android.gms.ads.AdView googleAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        String search = getIntent().getStringExtra("search");
        setTitle(search);
        try {
            new MovieListTask(this).execute(AdConfig.searchData + URLEncoder.encode(search, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AdView adView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdListener(new SearchAdListener(this));
        adView.loadAd();
    }
}
