/*
 * Lists the popular movies. MovieListTask fetches the feed at AdConfig.popular into the card grid,
 * and the screen's Facebook banner loads alongside.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.FeaturedAdListener;
import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerLoader;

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
        // AdConfig.popular has no initializer, so it must be assigned before this screen opens.
        new MovieListTask(this).execute(AdConfig.popular);
        BannerLoader.loadBanner(this, new FeaturedAdListener(this));
    }
}
