/*
 * Hosts the home screen: a HomeFragment in R.id.container, a toolbar menu with a search box and a
 * favourites entry, and a Facebook banner. The fragment is added only on a fresh start.
 * SearchQueryListener handles the search view's submitted text and SearchFocusListener its focus
 * changes. The favourite item opens the favourites list.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.galbeNix.movieMEGAneed.R;

import app.detail.ads.MainAdListener;
import app.detail.ads.SearchFocusListener;
import app.detail.ads.SearchQueryListener;
import app.home2.HomeFragment;
import d.l.a.ads.BannerLoader;

/**
 * The LL movie home: HomeFragment, a search box and the favourites in the toolbar, a banner below.
 */
public class Lambodaraya_MainActLL extends AppCompatActivity {
    /** The store id of the update picture (the last slider title of the home feed). */
    public static String rateAppId = "";
    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_act_main);
        // On recreation, such as a rotation, the fragment manager restores the earlier
        // HomeFragment. Adding another one here would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
        BannerLoader.loadBanner(this, new MainAdListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lambodaraya_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast expects the menu item's action view to be the appcompat SearchView.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, searchItem, searchView));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            startActivity(new Intent(this, Lambodaraya_FavoriteActLL.class));
            return true;
        }
        // Any other item, such as the search action, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
