/*
 * Shows a titled, paged three-column grid of videos with a banner ad, and its menu can open
 * category browsing. onCreate installs the toolbar, reads the title extra, builds the grid and
 * starts the banner. setupList resets the list to page 1, attaches the adapter and scroll
 * listener, and requests the first page. loadPage posts page and perpage to the video endpoint,
 * and handleResponse turns a raw reply into Show rows. Those rows are appended to the shared shows
 * list, and then the adapter is told to redraw. Failures open blocking Retry/Cancel dialogs: one
 * for parse or server errors and one for a missing network.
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
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.RequestParams;
import app.ui.callbacks.BrowseAdListener;
import app.ui.callbacks.BrowseCloseDialogListener;
import app.ui.callbacks.BrowseExitDialogListener;
import app.ui.callbacks.BrowseReloadDialogListener;
import app.ui.callbacks.BrowseResponseHandler;
import app.ui.callbacks.BrowseRetryDialogListener;
import app.ui.callbacks.BrowseScrollListener;
import app.home.VideoGridAdapter;
import app.parser.json.VideoParser;
import app.model.Show;
import app.ui.AppIdRequest;
import app.ui.EndlessScrollListener;
import app.data.AppConfig;
import app.data.UiHelper;
import d.l.a.ads.AdConfig;
import app.common.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Ekadanshtraya_BrowseActivityEE extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadingIndicator,loadMoreIndicator;
    public VideoGridAdapter adapter;
    public UiHelper uiHelper;
    public GridLayoutManager layoutManager;
    public EndlessScrollListener scrollListener;
    public List<Show> shows;
    public com.facebook.ads.AdView adView;
    public LinearLayout adLayout,googleAdLayout;
    public AdView googleAdView;
    public String title;
    public Bundle extras;
    /**
     * Page number sent with each request; setupList resets it to 1 before the first load.
     */
    public int page=1;
    /**
     * True until the first reply with scode 200, so handleAdLimit runs only once per activity
     * instance.
     */
    public boolean firstPage=true;
    /**
     * Page size sent as perpage, so page 1 asks for the first 20 items.
     */
    public int perPage=20;

    /**
     * Without a network, only the network dialog is shown and no request is made. Otherwise the
     * reply is delivered to a BrowseResponseHandler bound to this activity.
     */
    public void loadPage(int page,int perPage){
        if (uiHelper.isNetworkAvailable()){
            RequestParams params = new RequestParams();
            // Example: loadPage(1, 20) posts page=1 and perpage=20 to AppConfig.videoUrl.
            params.put("page", page);
            params.put("perpage", perPage);

            AppIdRequest.createRequest().post(AppConfig.videoUrl, params, new BrowseResponseHandler(Ekadanshtraya_BrowseActivityEE.this));
        }else{
            showNetworkDialog();
        }
    }

    /**
     * Must run after uiHelper is created, because the spacing comes from uiHelper.dpToPx. The
     * layoutManager kept in the field is later shared with the scroll listener in setupList.
     */
    public void initViews(){
        recyclerView=findViewById(R.id.browse_recycler);
        loadingIndicator=findViewById(R.id.browse_process_loading);
        loadMoreIndicator=findViewById(R.id.browse_process_load_more);

        layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        // Three columns with 8dp spacing, matching the span count of the GridLayoutManager above.
        recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(3, uiHelper.dpToPx(8), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Replaces shows with a new empty list and a new adapter over it, so earlier rows are dropped
     * before page 1 is requested again. Each call adds one more scroll listener to the recycler
     * view.
     */
    public void setupList(){
        page=1;

        shows=new ArrayList<>();
        adapter=new VideoGridAdapter(shows,Ekadanshtraya_BrowseActivityEE.this);
        recyclerView.setAdapter(adapter);
        scrollListener=new BrowseScrollListener(Ekadanshtraya_BrowseActivityEE.this,layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        loadPage(page,perPage);
    }

    /**
     * autoDismiss, cancelable and canceledOnTouchOutside are all off, so back presses and taps
     * outside leave the dialog open. It is shown for non-200 replies with an empty list and for
     * any exception while handling a reply.
     */
    public void showErrorDialog(){
        MaterialDialog.Builder alert=new MaterialDialog.Builder(this);
        alert.customView(R.layout.ekadanshtraya_layout_error, true);
        alert.autoDismiss(false);
        alert.positiveText("Retry");
        alert.negativeText("Cancel");
        alert.backgroundColor(getResources().getColor(R.color.dialog_background));
        alert.positiveColor(getResources().getColor(R.color.dialog_button_color));
        alert.negativeColor(getResources().getColor(R.color.dialog_button_color));
        alert.cancelable(false);
        alert.canceledOnTouchOutside(false);
        MaterialDialog dialog=alert.build();
        if (!dialog.isShowing()){
            dialog.show();
        }
        alert.onPositive(new BrowseRetryDialogListener(Ekadanshtraya_BrowseActivityEE.this));
        alert.onNegative(new BrowseCloseDialogListener(Ekadanshtraya_BrowseActivityEE.this));

    }
    /**
     * Same blocking dialog as showErrorDialog but with the network layout; loadPage reaches it
     * when uiHelper reports no connection.
     */
    public void showNetworkDialog(){
        MaterialDialog.Builder alert=new MaterialDialog.Builder(this);
        alert.customView(R.layout.ekadanshtraya_layout_network, true);
        alert.autoDismiss(false);
        alert.positiveText("Retry");
        alert.negativeText("Cancel");
        alert.backgroundColor(getResources().getColor(R.color.dialog_background));
        alert.positiveColor(getResources().getColor(R.color.dialog_button_color));
        alert.negativeColor(getResources().getColor(R.color.dialog_button_color));
        alert.cancelable(false);
        alert.canceledOnTouchOutside(false);
        MaterialDialog dialog=alert.build();
        if (!dialog.isShowing()){
            dialog.show();
        }
        alert.onPositive(new BrowseReloadDialogListener(Ekadanshtraya_BrowseActivityEE.this));
        alert.onNegative(new BrowseExitDialogListener(Ekadanshtraya_BrowseActivityEE.this));

    }

    /**
     * Expects the launching intent to carry extras; getExtras returns null when there are none,
     * and this line then throws.
     */
    public void readTitle(){
        title=extras.getString("title");
    }

    /**
     * Order matters here. setSupportActionBar must come before getSupportActionBar, the extras
     * must be read before the title is set, and uiHelper must exist before initViews uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_browse);

        setSupportActionBar((Toolbar)findViewById(R.id.row_toolbar));

        uiHelper=new UiHelper(Ekadanshtraya_BrowseActivityEE.this);
        uiHelper.applyTransparentStatusBar();

        extras=getIntent().getExtras();
        readTitle();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        initViews();

        // Height-50 banner using the id from AdConfig, placed in ad_layout_browse; its listener
        // receives this activity and loading starts right away.
        adView = new com.facebook.ads.AdView(
                Ekadanshtraya_BrowseActivityEE.this, AdConfig.fbBannerId,
                AdSize.BANNER_HEIGHT_50);
        adLayout = findViewById(R.id.ad_layout_browse);
        adLayout.addView(adView);


        adView.setAdListener(new BrowseAdListener(Ekadanshtraya_BrowseActivityEE.this));
        adView.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ekadanshtraya_main, menu);
        return true;
    }

    /**
     * selectFirstTab runs first, and the banner created in onCreate is destroyed before
     * super.onDestroy.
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
     * Both checks fall through to super, whose result is returned. The home arrow closes this
     * screen, and the category item opens Ekadanshtraya_CategoryActivityEE.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_category) {
            ActivityLauncher.start(Ekadanshtraya_BrowseActivityEE.this, Ekadanshtraya_CategoryActivityEE.class);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A reply whose scode is "200" appends its items; getString also turns a numeric 200 into
     * "200". With any other status, the load-more spinner is hidden if rows are already shown, or
     * the error dialog opens if the list is empty. Malformed JSON, a missing scode or a failure
     * while parsing also ends in the error dialog.
     */
    public void handleResponse(String responseString){
        try {
            JSONObject object = new JSONObject(responseString);
            String status = object.getString("scode");

            if (status.equals("200")) {

                if (firstPage){
                    firstPage=false;
                    uiHelper.handleAdLimit();
                }

                // Both spinners are hidden and the grid is shown on every successful page, first
                // or later.
                uiHelper.hideView(loadingIndicator);
                uiHelper.hideView(loadMoreIndicator);
                uiHelper.showView(recyclerView);

                VideoParser videoParser=new VideoParser(responseString);
                videoParser.parse();

                // The parser fills parallel arrays, and ids sets the count, so each other array is
                // read at the same index. Example: three ids give three Show rows built from index
                // 0 to 2 of every array.
                for (int i=0;i<videoParser.ids.length;i++) {
                    shows.add(new Show(videoParser.ids[i], videoParser.names[i], videoParser.descriptions[i], videoParser.genres[i],videoParser.paths[i], videoParser.posters[i],videoParser.imagePaths[i], videoParser.menuIds[i],videoParser.subMenuIds[i], videoParser.movieTypeIds[i], videoParser.likes[i],videoParser.views[i],videoParser.movieTypeNames[i], videoParser.menuNames[i],videoParser.durations[i]));
                }
                // Rows are appended, not replaced, so later pages extend the grid; one full
                // refresh follows the loop.
                adapter.notifyDataSetChanged();
            } else if (shows.size()>=1){
                uiHelper.hideView(loadMoreIndicator);
            } else {
                showErrorDialog();
            }
        }catch (Exception e){
            showErrorDialog();
        }
    }
}
