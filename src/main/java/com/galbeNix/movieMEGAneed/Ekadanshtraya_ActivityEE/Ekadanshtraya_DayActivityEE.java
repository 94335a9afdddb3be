/*
 * Shows a titled three-column grid of videos (Show items) with a banner ad, and its menu can open
 * category browsing. onCreate reads the title extra and sets up the toolbar, grid and banner.
 * setupAdapter creates the empty shows list and VideoAdapter, then posts to the day endpoint; the
 * reply goes to a DayResponseHandler bound to this activity. There is no paging: one request with
 * no parameters fills the list.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import android.os.Bundle;
import android.view.Menu;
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
import app.ui.callbacks.DayAdListener;
import app.ui.callbacks.DayResponseHandler;
import app.home.VideoAdapter;
import app.model.Show;
import app.ui.AppIdRequest;
import app.data.AppConfig;
import app.data.UiHelper;
import d.l.a.ads.AdConfig;
import app.common.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class Ekadanshtraya_DayActivityEE extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadingIndicator;
    public VideoAdapter adapter;
    public UiHelper uiHelper;
    public List<Show> shows;
    public AdView adView;
    public LinearLayout adLayout,googleAdLayout;
    public com.google.android.gms.ads.AdView googleAdView;
    public Bundle extras;
    public String title;
    public boolean firstPage=true;

    /**
     * Posts empty parameters to AppConfig.dayUrl. Without a network nothing is requested and no
     * dialog is shown.
     */
    public void loadDays(){
        if (uiHelper.isNetworkAvailable()) {
            AppIdRequest.createRequest().post(AppConfig.dayUrl, new RequestParams(), new DayResponseHandler(Ekadanshtraya_DayActivityEE.this));
        }
    }

    /**
     * uiHelper must exist before this runs, because dpToPx supplies the 8dp spacing for the three
     * columns.
     */
    public void initViews(){
        recyclerView= findViewById(R.id.day_recycler);
        loadingIndicator=findViewById(R.id.day_process_loading);

        recyclerView.setLayoutManager(new GridLayoutManager(Ekadanshtraya_DayActivityEE.this,3));
        recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(3, uiHelper.dpToPx(8), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * VideoAdapter takes the context first and the list second. The list starts empty on each call
     * and a new request follows.
     */
    public void setupAdapter(){
        shows=new ArrayList<>();
        adapter=new VideoAdapter(Ekadanshtraya_DayActivityEE.this,shows);
        recyclerView.setAdapter(adapter);

        loadDays();
    }

    /**
     * Requires extras on the launching intent; getExtras returns null otherwise, and this line
     * throws.
     */
    public void readTitle(){
        title=extras.getString("title");
    }

    /**
     * The extras are read before the title is applied, and the action bar is installed before
     * getSupportActionBar is used. The banner goes into ad_layout_day with a DayAdListener and
     * starts loading immediately.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_day);

        setSupportActionBar((Toolbar)findViewById(R.id.row_toolbar));

        uiHelper=new UiHelper(Ekadanshtraya_DayActivityEE.this);
        uiHelper.applyTransparentStatusBar();

        extras=getIntent().getExtras();
        readTitle();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        initViews();


        adView = new AdView(
                Ekadanshtraya_DayActivityEE.this, AdConfig.fbBannerId,
                AdSize.BANNER_HEIGHT_50);
        adLayout = findViewById(R.id.ad_layout_day);
        adLayout.addView(adView);


        adView.setAdListener(new DayAdListener(Ekadanshtraya_DayActivityEE.this));
        adView.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ekadanshtraya_main, menu);
        return true;
    }

    /**
     * Calls selectFirstTab, then destroys the banner before super.onDestroy.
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
     * Home closes the screen and the category item opens Ekadanshtraya_CategoryActivityEE; the
     * return value always comes from super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_category) {
            ActivityLauncher.start(Ekadanshtraya_DayActivityEE.this, Ekadanshtraya_CategoryActivityEE.class);
        }

        return super.onOptionsItemSelected(item);
    }
}
