/*
 * Lists the movies that match the text of extra "search". The text becomes the title, is
 * URL-encoded as UTF-8 and appended to AdConfig.searchData, and MovieListTask loads that feed into
 * the grid.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.detail.ads.SearchAdListener;
import d.l.a.ads.AdConfig;
import d.l.a.ads.BannerLoader;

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
            // Encoding protects the query: "tom & jerry" becomes "tom+%26+jerry". Every JVM
            // supports UTF-8, so the catch is not expected to run; if it did, no list would load
            // but the banner would still start.
            new MovieListTask(this).execute(AdConfig.searchData + URLEncoder.encode(search, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BannerLoader.loadBanner(this, new SearchAdListener(this));
    }
}
