/*
 * Shows a three-column grid of categories (Section items) under a fixed CATEGORY title, with a
 * banner ad. onCreate installs the toolbar, builds the grid and starts the banner. setupAdapter
 * creates the empty sections list and adapter, then asks the menu endpoint for data; the reply
 * goes to a CategoryResponseHandler bound to this activity. No options menu is inflated here, so
 * only the home arrow is handled.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.loopj.android.http.RequestParams;
import app.ui.callbacks.CategoryAdListener;
import app.ui.callbacks.CategoryResponseHandler;
import app.home.CategoryAdapter;
import app.model.Section;
import app.ui.AppIdRequest;
import app.data.AppConfig;
import app.data.UiHelper;
import d.l.a.ads.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class Ekadanshtraya_CategoryActivityEE extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadingIndicator;
    public List<Section> sections;
    public CategoryAdapter adapter;
    public UiHelper uiHelper;
    public AdView adView;
    public LinearLayout adLayout,googleAdLayout;
    public com.google.android.gms.ads.AdView googleAdView;
    public boolean firstPage=true;

    /**
     * Posts an empty parameter set to AppConfig.menuUrl. When no network is reported it does
     * nothing: no dialog appears and no spinner changes.
     */
    public void loadCategories(){
        if (uiHelper.isNetworkAvailable()) {
            AppIdRequest.createRequest().post(AppConfig.menuUrl, new RequestParams(), new CategoryResponseHandler(Ekadanshtraya_CategoryActivityEE.this));
        }
    }

    /**
     * Needs uiHelper already built for dpToPx; spacing here is 10dp over three columns.
     */
    public void initViews(){
        recyclerView= findViewById(R.id.category_recycler);
        loadingIndicator=findViewById(R.id.category_process_loading);

        recyclerView.setLayoutManager(new GridLayoutManager(Ekadanshtraya_CategoryActivityEE.this,3));
        recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(3, uiHelper.dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A fresh sections list and adapter are made on each call, dropping earlier items before the
     * request is sent.
     */
    public void setupAdapter(){
        sections=new ArrayList<>();
        adapter=new CategoryAdapter(Ekadanshtraya_CategoryActivityEE.this,sections);
        recyclerView.setAdapter(adapter);

        loadCategories();
    }

    /**
     * setSupportActionBar has to run before getSupportActionBar, and uiHelper before initViews.
     * The banner goes into ad_layout_category with a CategoryAdListener and starts loading at
     * once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_category);

        setSupportActionBar((Toolbar)findViewById(R.id.row_toolbar));

        uiHelper=new UiHelper(Ekadanshtraya_CategoryActivityEE.this);
        uiHelper.applyTransparentStatusBar();

        getSupportActionBar().setTitle("CATEGORY");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();


        adView = new AdView(
                Ekadanshtraya_CategoryActivityEE.this, AdConfig.fbBannerId,
                AdSize.BANNER_HEIGHT_50);
        adLayout = findViewById(R.id.ad_layout_category);
        adLayout.addView(adView);

        adView.setAdListener(new CategoryAdListener(Ekadanshtraya_CategoryActivityEE.this));
        adView.loadAd();
    }

    /**
     * selectFirstTab runs first, then the banner is destroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        uiHelper.selectFirstTab();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The home arrow closes this screen; every item, including home, is then passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
