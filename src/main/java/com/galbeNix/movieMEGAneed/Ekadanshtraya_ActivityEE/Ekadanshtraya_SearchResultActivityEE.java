/*
 * Shows paged search results as a three-column grid with a banner ad, for the keyword the search
 * screen passes in. onCreate reads search_text, service and title from the extras, sets the
 * upper-cased title, and builds the grid and banner. setupList resets to page 1, attaches the
 * VideoListAdapter and scroll listener, and requests the first page. loadPage posts page, perpage
 * and the keyword to the service URL from the extras, and handleResponse appends parsed Show rows
 * to the shared shows list. An empty first result opens a single-button dialog; parse failures and
 * a missing network open Retry/Cancel dialogs.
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
import app.ui.callbacks.SearchResultAdListener;
import app.ui.callbacks.SearchResultCloseListener;
import app.ui.callbacks.SearchResultExitDialogListener;
import app.ui.callbacks.SearchResultExitListener;
import app.ui.callbacks.SearchResultReloadDialogListener;
import app.ui.callbacks.SearchResultResponseHandler;
import app.ui.callbacks.SearchResultRetryDialogListener;
import app.ui.callbacks.SearchResultScrollListener;
import app.home.VideoListAdapter;
import app.model.Show;
import app.parser.json.VideoParser;
import app.ui.AppIdRequest;
import app.ui.EndlessScrollListener;
import app.data.UiHelper;
import d.l.a.ads.AdConfig;
import app.common.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Ekadanshtraya_SearchResultActivityEE extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadingIndicator,loadMoreIndicator;
    public VideoListAdapter adapter;
    public UiHelper uiHelper;
    public GridLayoutManager layoutManager;
    public EndlessScrollListener scrollListener;
    public List<Show> shows;
    public com.facebook.ads.AdView adView;
    public LinearLayout adLayout,googleAdLayout;
    public AdView googleAdView;
    /**
     * Filled by readArguments from the intent extras; service is the endpoint URL used for every
     * page request.
     */
    public String searchText,service,title;
    public Bundle extras;
    /**
     * Page sent with each request; setupList resets it to 1.
     */
    public int page=1;
    /**
     * Set to false by the first reply with scode 200, so handleAdLimit runs only once per screen.
     */
    public boolean firstPage=true;
    /**
     * Page size sent as perpage on every request.
     */
    public int perPage=20;

    /**
     * Example: with searchText "space", loadPage(1, 20) posts page=1, perpage=20 and
     * search_text=space to service. With no network, the network dialog is shown instead and no
     * request is made.
     */
    public void loadPage(int page,int perPage){
        if (uiHelper.isNetworkAvailable()){
            RequestParams params = new RequestParams();
            params.put("page", page);
            params.put("perpage", perPage);
            params.put("search_text",searchText);

            AppIdRequest.createRequest().post(service, params, new SearchResultResponseHandler(Ekadanshtraya_SearchResultActivityEE.this));
        }else{
            showNetworkDialog();
        }
    }

    /**
     * The load-more spinner starts hidden. uiHelper is needed for that and for dpToPx, so it must
     * exist first. layoutManager is kept so setupList can share it with the scroll listener.
     */
    public void initViews(){
        recyclerView=findViewById(R.id.video_list_recycler);
        loadingIndicator=findViewById(R.id.video_list_process_loading);
        loadMoreIndicator=findViewById(R.id.video_list_process_load_more);

        uiHelper.hideView(loadMoreIndicator);

        layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(3, uiHelper.dpToPx(8), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Swaps in a new empty list and adapter, dropping any earlier results, then adds a scroll
     * listener and asks for page 1. Each call adds one more scroll listener.
     */
    public void setupList(){
        page=1;

        shows=new ArrayList<>();
        adapter=new VideoListAdapter(shows,Ekadanshtraya_SearchResultActivityEE.this);
        recyclerView.setAdapter(adapter);
        scrollListener=new SearchResultScrollListener(Ekadanshtraya_SearchResultActivityEE.this,layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        loadPage(page,perPage);
    }

    /**
     * autoDismiss, cancelable and outside-touch cancel are all off, so back presses and outside
     * taps leave the dialog open. handleResponse opens it for any exception while handling a
     * reply.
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
        alert.onPositive(new SearchResultRetryDialogListener(Ekadanshtraya_SearchResultActivityEE.this));
        alert.onNegative(new SearchResultCloseListener(Ekadanshtraya_SearchResultActivityEE.this));
    }
    /**
     * Same settings as showErrorDialog but with the network layout; loadPage reaches it when no
     * connection is reported.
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
        alert.onPositive(new SearchResultReloadDialogListener(Ekadanshtraya_SearchResultActivityEE.this));
        alert.onNegative(new SearchResultExitDialogListener(Ekadanshtraya_SearchResultActivityEE.this));
    }

    /**
     * The intent must carry extras with these keys: a null Bundle throws here, and a missing title
     * makes the toUpperCase call in onCreate throw.
     */
    public void readArguments(){
        searchText=extras.getString("search_text");
        service=extras.getString("service");
        title=extras.getString("title");
    }

    //============//
////Life Cycle///////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readArguments runs before the title is set, because the title comes from the extras. The
        // banner uses ad_layout_video_list and a SearchResultAdListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_video_list);

        setSupportActionBar((Toolbar)findViewById(R.id.row_toolbar));

        uiHelper=new UiHelper(Ekadanshtraya_SearchResultActivityEE.this);
        uiHelper.applyTransparentStatusBar();

        extras=getIntent().getExtras();
        readArguments();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Example: the search screen sends "Search Result", which the toolbar shows as "SEARCH
        // RESULT".
        getSupportActionBar().setTitle(title.toUpperCase());

        initViews();


        adView = new com.facebook.ads.AdView(
                Ekadanshtraya_SearchResultActivityEE.this, AdConfig.fbBannerId,
                AdSize.BANNER_HEIGHT_50);
        adLayout = findViewById(R.id.ad_layout_video_list);
        adLayout.addView(adView);

        adView.setAdListener(new SearchResultAdListener(Ekadanshtraya_SearchResultActivityEE.this));
        adView.loadAd();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ekadanshtraya_main, menu);
        return true;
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
     * Home closes this screen and the category item opens Ekadanshtraya_CategoryActivityEE; super
     * always supplies the return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_category) {
            ActivityLauncher.start(Ekadanshtraya_SearchResultActivityEE.this,  Ekadanshtraya_CategoryActivityEE.class);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opened when a non-200 reply arrives while no rows exist yet. It has the same non-dismissible
     * settings as the other dialogs, but only a Try Again button and no Cancel.
     */
    public void showSearchDialog(){
        MaterialDialog.Builder alert=new MaterialDialog.Builder(this);
        alert.customView(R.layout.ekadanshtraya_layout_search, true);
        alert.autoDismiss(false);
        alert.positiveText("Try Again");
        alert.backgroundColor(getResources().getColor(R.color.dialog_background));
        alert.positiveColor(getResources().getColor(R.color.dialog_button_color));
        alert.cancelable(false);
        alert.canceledOnTouchOutside(false);
        MaterialDialog dialog=alert.build();
        if (!dialog.isShowing()){
            dialog.show();
        }
        alert.onPositive(new SearchResultExitListener(Ekadanshtraya_SearchResultActivityEE.this));

    }

    /**
     * An scode of "200" appends the parsed page. Any other status opens the search dialog when no
     * rows exist yet, or only hides the load-more spinner when earlier pages already filled the
     * list. Malformed JSON, a missing scode or a parser failure opens the error dialog.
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

                // Both spinners are hidden and the grid is shown on every successful page.
                uiHelper.hideView(loadingIndicator);
                uiHelper.hideView(loadMoreIndicator);
                uiHelper.showView(recyclerView);

                VideoParser videoParser=new VideoParser(responseString);
                videoParser.parse();

                // ids sets the row count, and every other parser array is read at the same index.
                // Example: a page with 20 ids adds 20 rows after those already present.
                for (int i=0;i<videoParser.ids.length;i++) {
                    shows.add(new Show(videoParser.ids[i], videoParser.names[i], videoParser.descriptions[i], videoParser.genres[i],videoParser.paths[i], videoParser.posters[i],videoParser.imagePaths[i], videoParser.menuIds[i],videoParser.subMenuIds[i], videoParser.movieTypeIds[i], videoParser.likes[i],videoParser.views[i],videoParser.movieTypeNames[i], videoParser.menuNames[i],videoParser.durations[i]));
                }
                // Appended rows are drawn with one full refresh after the loop.
                adapter.notifyDataSetChanged();
            } else {

                // Example: a first reply with a non-200 scode finds shows empty and opens the
                // search dialog; the same status after 40 rows only hides the spinner.
                if (shows.size()<1){
                    showSearchDialog();
                }else {
                    uiHelper.hideView(loadMoreIndicator);
                }
            }
        }catch (Exception e){
            showErrorDialog();
        }
    }


}
