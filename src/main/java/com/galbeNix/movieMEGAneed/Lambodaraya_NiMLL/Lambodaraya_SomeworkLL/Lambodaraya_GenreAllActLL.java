/*
 * Lists the movies of one home-strip category, titled by extra "name". MovieListTask fetches
 * AdConfig.categoryLink with extra "Id" appended and fills the card grid. The Facebook banner
 * loads alongside.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.GenreAllAdListener;
import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerLoader;

/**
 * The movies of one category of the home strip (extras "Id" and "name").
 */
public class Lambodaraya_GenreAllActLL extends AppCompatActivity {
    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        setTitle(getIntent().getStringExtra("name"));
        // The task must be built after setContentView, because its constructor looks up
        // R.id.recyclerView in this layout.
        new MovieListTask(this).execute(AdConfig.categoryLink + getIntent().getStringExtra("Id"));
        BannerLoader.loadBanner(this, new GenreAllAdListener(this));
    }
}
