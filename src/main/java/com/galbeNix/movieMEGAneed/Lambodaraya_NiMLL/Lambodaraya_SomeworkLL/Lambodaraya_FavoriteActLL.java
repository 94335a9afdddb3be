/*
 * Shows the favourite movies in a three-column card grid and starts the screen's Facebook banner.
 * onCreate only builds the grid through MovieListTask.setupGrid, with no network fetch; onResume
 * then installs a fresh CardAdapter over DataLoader.getFavoriteMovies, so favourites changed on
 * another screen appear when the user comes back.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.FavoriteAdListener;
import app.media.core.ads.data.CardAdapter;
import app.media.core.ads.data.DataLoader;
import d.l.a.ads.BannerLoader;

/**
 * The movies marked as favourite on the detail screen (table "favourite"), read again on every return.
 */
public class Lambodaraya_FavoriteActLL extends AppCompatActivity {
    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_list);
        // setupGrid adds an item decoration on every call, so it runs once here in onCreate and
        // not in onResume, where the spacing would stack.
        recyclerView = MovieListTask.setupGrid(this);
        BannerLoader.loadBanner(this, new FavoriteAdListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this line gives the first fill too. Each
        // return replaces the whole adapter.
        recyclerView.setAdapter(new CardAdapter(this, new DataLoader(this).getFavoriteMovies()));
    }
}
