/*
 * Shows a three-column grid of shows fetched from a server endpoint, one page per request.
 * onCreate reads the menu ids, service URL and title from the intent extras, sets up the toolbar
 * and grid, and loads a banner ad. resetList starts a fresh list and adapter and requests the
 * first page. loadVideos posts the page request with a VideoListResponseHandler bound to this
 * activity, or shows the network dialog when offline. parseVideos turns a JSON reply into Show
 * items, appends them to the videos list that the adapter shares, and refreshes the grid.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.R;
import com.wang.avi.AVLoadingIndicatorView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.RequestParams;
import d.l.a.ads.AdConfig;
import app.home.VideoListAdapter;
import app.ui.callbacks.VideoListAdListener;
import app.ui.callbacks.VideoListCloseDialogListener;
import app.ui.callbacks.VideoListExitDialogListener;
import app.ui.callbacks.VideoListRefreshDialogListener;
import app.ui.callbacks.VideoListReloadDialogListener;
import app.ui.callbacks.VideoListResponseHandler;
import app.ui.callbacks.VideoListScrollListener;
import app.ui.AppIdRequest;
import app.ui.EndlessScrollListener;
import app.model.Show;
import app.parser.json.VideoParser;
import app.data.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Ekadanshtraya_VideoListActivityEE extends AppCompatActivity
{

    /**
     * Set from the launching intent in onCreate, and it must be set before readArguments reads
     * from it.
     */
    public Bundle extras;
    /**
     * menuIds is sent as app_menu_id, service is the URL each page request is posted to, and title
     * is upper-cased for the toolbar.
     */
    public String menuIds, service, title;
    /**
     * Shared with the adapter, which resetList builds around this exact list, so parseVideos can
     * append to it and only needs to notify the adapter.
     */
    public List<Show> videos;
    public VideoListAdapter adapter;
    public LinearLayout googleAdLayout, adLayout;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public AdView adView;
    public com.facebook.ads.AdView fbAdView;
    public EndlessScrollListener scrollListener;
    public AVLoadingIndicatorView loadingIndicator, loadMoreIndicator;
    //default values
    public int page = 1;
    /**
     * Stays true until the first reply whose scode is "200".
     */
    public boolean loading = true;
    /**
     * Page size that resetList requests, sent as "perpage".
     */
    public int perPage = 20;
    public UiHelper helper;

    /**
     * A missing key leaves its field null; a null title makes the toUpperCase call in onCreate
     * throw.
     */
    public void readArguments()
    {
        menuIds = extras.getString("ids");
        service = extras.getString("service");
        title = extras.getString("title");
    }

    /**
     * Needs the content view inflated and helper created, because it calls helper.hideView and
     * helper.dpToPx; the grid spacing is 8dp converted to pixels.
     */
    public void setupViews()
    {
        recyclerView = findViewById(R.id.video_list_recycler);
        loadingIndicator = findViewById(R.id.video_list_process_loading);
        loadMoreIndicator = findViewById(R.id.video_list_process_load_more);
        helper.hideView(loadMoreIndicator);

        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(3, helper.dpToPx(8), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Needs setupViews to have run first, since it uses recyclerView and layoutManager. The order
     * is fixed: new list, then an adapter bound to it, then a scroll listener built on the grid's
     * layout manager, and only then the request, so the reply lands in the new list.
     */
    public void resetList()
    {
        page = 1;
        videos = new ArrayList<>();
        adapter = new VideoListAdapter(videos, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new VideoListScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        loadVideos(page, perPage);
    }

    public void showErrorDialog()
    {
        // Dialog shown when a request fails, a response cannot be parsed or the first page is
        // empty. It cannot be cancelled by touching outside or pressing back, so the user must
        // use one of its buttons.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // autoDismiss(false) means pressing a button does not close the dialog by itself.
        builder.customView(R.layout.ekadanshtraya_layout_error, true);
        builder.autoDismiss(false);
        builder.positiveText("Retry");
        builder.negativeText("Cancel");
        builder.backgroundColor(getResources().getColor(R.color.dialog_background));
        builder.positiveColor(getResources().getColor(R.color.dialog_button_color));
        builder.negativeColor(getResources().getColor(R.color.dialog_button_color));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        MaterialDialog dialog = builder.build();
        if (!dialog.isShowing())
        {
            dialog.show();
        }
        // positive and negative button callbacks
        builder.onPositive(new VideoListReloadDialogListener(this));
        builder.onNegative(new VideoListExitDialogListener(this));
    }

    /**
     * Configured like the error dialog but with the network layout and the refresh and close
     * listeners; loadVideos shows it when helper reports no network.
     */
    public void showNetworkDialog()
    {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.ekadanshtraya_layout_network, true);
        builder.autoDismiss(false);
        builder.positiveText("Retry");
        builder.negativeText("Cancel");
        builder.backgroundColor(getResources().getColor(R.color.dialog_background));
        builder.positiveColor(getResources().getColor(R.color.dialog_button_color));
        builder.negativeColor(getResources().getColor(R.color.dialog_button_color));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        MaterialDialog dialog = builder.build();
        if (!dialog.isShowing())
        {
            dialog.show();
        }
        // positive and negative button callbacks
        builder.onPositive(new VideoListRefreshDialogListener(this));
        builder.onNegative(new VideoListCloseDialogListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_video_list);
        Toolbar toolbar = findViewById(R.id.row_toolbar);
        // The toolbar has to be installed before getSupportActionBar() is called below, since it
        // gives the bar set up here.
        setSupportActionBar(toolbar);
        // Created before setupViews, which uses helper, and kept for parseVideos and onDestroy.
        helper = new UiHelper(this);
        helper.applyTransparentStatusBar();
        extras = getIntent().getExtras();
        readArguments();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title.toUpperCase());
        setupViews();
        // The banner ad uses AdConfig.fbBannerId at 50dp height and goes into
        // ad_layout_video_list. The listener is attached before loadAd, so it receives the load
        // result.
        fbAdView = new com.facebook.ads.AdView(this, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        adLayout = findViewById(R.id.ad_layout_video_list);
        adLayout.addView(fbAdView);
        fbAdView.setAdListener(new VideoListAdListener(this));
        fbAdView.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.ekadanshtraya_main, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // helper.selectFirstTab runs before super.onDestroy. fbAdView can be null only if onCreate
        // stopped before the ad was created.
        helper.selectFirstTab();
        if (fbAdView != null)
        {
            fbAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both handled items still return the superclass's result rather than true.
        int id = item.getItemId();
        if (id == android.R.id.home)
            finish();
        else if (id == R.id.menu_category)
            startActivity(new Intent(this, Ekadanshtraya_CategoryActivityEE.class));
        return super.onOptionsItemSelected(item);
    }

    /**
     * The second argument is the page size. For example, loadVideos(1, 20) posts page=1,
     * perpage=20 and app_menu_id=menuIds to service.
     */
    public void loadVideos(int page, int pages)
    {
        if (helper.isNetworkAvailable())
        {
            RequestParams params = new RequestParams();
            params.put("page", page);
            params.put("perpage", pages);
            params.put("app_menu_id", menuIds);
            AppIdRequest.createRequest().post(service, params, new VideoListResponseHandler(this));
        }
        else
        {
            showNetworkDialog();
        }
    }

    /**
     * Expects a JSON object with an "scode" string. Only "200" appends items; any other code falls
     * into the else branch, and a missing key or malformed JSON throws into the catch.
     */
    public void parseVideos(String response)
    {
        try
        {
            JSONObject object = new JSONObject(response);
            String scode = object.getString("scode");
            if (scode.equals("200"))
            {
                // The loading flag makes sure helper.handleAdLimit runs only once for the life
                // of the screen.
                if (loading)
                {
                    loading = false;
                    helper.handleAdLimit();
                }
                helper.hideView(loadingIndicator);
                helper.hideView(loadMoreIndicator);
                helper.showView(recyclerView);
                VideoParser parser = new VideoParser(response);
                parser.parse();
                // Every parallel array from the parser is read at the same index i up to
                // ids.length, so each must be at least that long; a shorter one throws and ends in
                // the catch below, with the items added so far kept.
                for (int i = 0; i < parser.ids.length; i++)
                {
                    Show show = new Show(parser.ids[i], parser.names[i], parser.descriptions[i], parser.genres[i], parser.paths[i], parser.posters[i], parser.imagePaths[i], parser.menuIds[i], parser.subMenuIds[i], parser.movieTypeIds[i], parser.likes[i], parser.views[i], parser.movieTypeNames[i], parser.menuNames[i], parser.durations[i]);
                    videos.add(show);
                }
                // notify the adapter that its items changed
                adapter.notifyDataSetChanged();
            }
            else
            {
                // A non-200 reply with items already shown means no further page, so only the
                // load-more spinner is hidden. With nothing shown yet, the error dialog offers a
                // retry.
                if (videos.size() >= 1)
                    helper.hideView(loadMoreIndicator);
                else
                    showErrorDialog();
            }
        }
        catch (Exception e)
        {
            // Any exception from parsing or building items shows the error dialog, whether or not
            // items are already in the list.
            showErrorDialog();
        }
    }
}
