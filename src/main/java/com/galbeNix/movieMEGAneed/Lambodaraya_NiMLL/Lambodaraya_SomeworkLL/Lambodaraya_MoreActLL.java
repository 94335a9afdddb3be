/*
 * Lists the newest movies. MovieListTask fetches the feed at AdConfig.latest, with nothing
 * appended, into the card grid, and the screen's banner loads next to it.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.MoreAdListener;
import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerLoader;

/**
 * All the newest movies (the "more" of the home row New Update).
 */
public class Lambodaraya_MoreActLL extends AppCompatActivity {
    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        // AdConfig.latest has no initializer, so it must be assigned before this screen opens.
        new MovieListTask(this).execute(AdConfig.latest);
        BannerLoader.loadBanner(this, new MoreAdListener(this));
    }
}
