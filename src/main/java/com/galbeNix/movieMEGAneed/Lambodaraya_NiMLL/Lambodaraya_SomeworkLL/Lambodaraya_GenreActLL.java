/*
 * Lists the movies of one genre. The title comes from extra "name". MovieListTask fetches
 * AdConfig.categoryItemUrl with extra "Id" appended and fills the grid when the body arrives. The
 * banner loads independently of that fetch.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.GenreAdListener;
import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerLoader;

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
        // String concatenation turns a missing "Id" extra into the text "null" at the end of the
        // URL.
        new MovieListTask(this).execute(AdConfig.categoryItemUrl + getIntent().getStringExtra("Id"));
        BannerLoader.loadBanner(this, new GenreAdListener(this));
    }
}
