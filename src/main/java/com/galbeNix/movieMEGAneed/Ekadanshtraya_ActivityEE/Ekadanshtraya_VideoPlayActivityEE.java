/*
 * Shows one show's details passed in intent extras and lets the user play it, mark it as a
 * favourite, and browse two horizontal lists of other shows. onCreate reads the extras, binds the
 * views, fills them, and then attaches click listeners that receive this activity. Favourite state
 * lives in the db_fav table, reached through the shared AppConfig.database, with AppConfig.cursor
 * holding each query's result. Each of the two lists gets a fresh empty adapter and then a network
 * request, whose handler is given this activity.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import app.home.FinishingMovieAdapter;
import app.home.PlayListAdapter;
import app.ui.callbacks.ShareClickListener;
import app.ui.callbacks.RelatedMoreClickListener;
import app.ui.callbacks.FavouriteClickListener;
import app.ui.callbacks.PlayClickListener;
import app.ui.callbacks.VideoPlayHandler;
import app.ui.callbacks.VideoPlayRelatedHandler;
import app.ui.callbacks.YouMayLikeClickListener;
import app.ui.AppIdRequest;
import app.model.Show;
import app.data.AppConfig;
import app.data.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class Ekadanshtraya_VideoPlayActivityEE extends AppCompatActivity
{

    public Bundle extras;
    /**
     * Each field comes from one extra in readArguments. ids is both the db_fav v_id key and
     * app_video_id, while videoId is what openYoutube plays.
     */
    public String ids, videoName, description, genre, videoId, poster, images, menuId, subMenuId, typeId, likes, views, typeName, menuName, duration;
    public ImageView thumbnail, thumbnailBack, favouriteButton, shareButton;
    public TextView titleText, categoryText, durationText, descriptionText, relatedMoreText, likeMoreText;
    public UiHelper helper;
    /**
     * Each list is replaced with a new empty one, with its adapter, every time its load method
     * runs.
     */
    public List<Show> relatedList, likeList;
    public FinishingMovieAdapter relatedAdapter;
    public PlayListAdapter likeAdapter;
    public RecyclerView relatedRecycler, likeRecycler;
    public CardView playCard;

    /**
     * Does nothing unless tableName is "db_fav". Otherwise it shows the filled icon when at least
     * one db_fav row has v_id equal to ids, and the outline icon when there are none.
     */
    public void checkFavourite(String tableName)
    {
        if (tableName.toString().equals("db_fav"))
        {
            AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav where v_id=?", new String[]{String.valueOf(ids)});
            if (AppConfig.cursor.getCount() >= 1)
            {
                favouriteButton.setImageResource(R.drawable.ekadanshtraya_ic_favorite);
            }
            else
            {
                favouriteButton.setImageResource(R.drawable.ekadanshtraya_ic_favorite_border);
            }
        }
    }

    /**
     * Removes every row for this show when one exists, or saves all fields as a new row otherwise,
     * then re-runs checkFavourite so the icon matches the table. Only adding shows a toast.
     */
    public void toggleFavourite()
    {
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav where v_id=?", new String[]{String.valueOf(ids)});
        if (AppConfig.cursor.getCount() >= 1)
        {
            AppConfig.database.execSQL("delete from db_fav where v_id=?", new Object[]{String.valueOf(ids)});
            checkFavourite("db_fav");
        }
        else
        {
            helper.saveFavorite(ids, videoName, description, genre, videoId, poster, images, menuId, subMenuId, typeId, likes, views, typeName, menuName, duration);
            checkFavourite("db_fav");
            helper.showToast("Video added to watchlist");
        }
    }

    /**
     * Must run before populateUi, which writes into these views and sets adapters on both
     * recyclers. Both lists scroll horizontally.
     */
    public void bindViews()
    {
        thumbnail = findViewById(R.id.video_play_img_thumbnail);
        thumbnailBack = findViewById(R.id.video_play_img_thumbnail_back);
        favouriteButton = findViewById(R.id.video_play_img_favourite);
        shareButton = findViewById(R.id.video_play_img_share);
        titleText = findViewById(R.id.video_play_tv_title);
        categoryText = findViewById(R.id.video_play_tv_category_name);
        durationText = findViewById(R.id.video_play_tv_duration);
        descriptionText = findViewById(R.id.video_play_tv_description);
        relatedMoreText = findViewById(R.id.video_play_tv_related_more);
        likeMoreText = findViewById(R.id.video_play_tv_like_more);
        playCard = findViewById(R.id.video_play_card_play);
        relatedRecycler = findViewById(R.id.video_play_recycler_related);
        likeRecycler = findViewById(R.id.video_play_recycler_like);

        relatedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        likeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * The same poster URL fills both the thumbnail and its backdrop, and the description is
     * rendered as HTML. The two list loads run last, after the text is set.
     */
    public void populateUi()
    {
        checkFavourite("db_fav");
        Glide.with(this).load(poster).into(thumbnail);
        Glide.with(this).load(poster).into(thumbnailBack);

        titleText.setText(videoName);
        categoryText.setText(genre);
        descriptionText.setText(Html.fromHtml(description));
        durationText.setText(duration);
        loadRelatedVideos();
        loadLikeVideos();
    }

    public void openYoutube()
    {
        Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));
        try
        {
            startActivity(intentApp);
        }
        catch (ActivityNotFoundException ex)
        {
            startActivity(intentBrowser);
        }
    }

    /**
     * Reads fifteen string extras by key. Any missing key leaves its field null.
     */
    public void readArguments()
    {
        ids = extras.getString("ids");
        videoName = extras.getString("names");
        description = extras.getString("video_desc");
        genre = extras.getString("genre");
        videoId = extras.getString("video_id");
        poster = extras.getString("poster");
        images = extras.getString("images");
        menuId = extras.getString("menu_id");
        subMenuId = extras.getString("sub_menu_id");
        typeId = extras.getString("type_id");
        likes = extras.getString("likes");
        views = extras.getString("views");
        typeName = extras.getString("type_name");
        menuName = extras.getString("menu_name");
        duration = extras.getString("duration");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_video_play);
        Toolbar toolbar = findViewById(R.id.row_toolbar);
        setSupportActionBar(toolbar);
        helper = new UiHelper(this);
        helper.applyTransparentStatusBar();
        extras = getIntent().getExtras();
        readArguments();
        // The "names" extra must be present, or toUpperCase throws here.
        getSupportActionBar().setTitle(videoName.toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindViews();

        // Runs after bindViews and readArguments, because it needs both the views and the extras.
        populateUi();

        // Each listener is given this activity.
        relatedMoreText.setOnClickListener(new RelatedMoreClickListener(this));
        likeMoreText.setOnClickListener(new YouMayLikeClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        playCard.setOnClickListener(new PlayClickListener(this));
        favouriteButton.setOnClickListener(new FavouriteClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu_share; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ekadanshtraya_menu_share, menu);
        return true;
    }

    /**
     * Home closes the screen and share hands off to helper.shareApp. Both still return the
     * superclass's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            finish();
        }
        else if (id == R.id.menu_share)
        {
            helper.shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The empty adapter is installed before the request, so the row stays empty until
     * VideoPlayHandler fills it. When offline, no request is made and the row stays empty, with no
     * dialog. The request posts app_video_id=ids and app_menu_id=menuId to AppConfig.randomUrl.
     */
    public void loadLikeVideos()
    {
        likeList = new ArrayList<>();
        likeAdapter = new PlayListAdapter(this, likeList);
        likeRecycler.setAdapter(likeAdapter);

        if (helper.isNetworkAvailable())
        {
            //request
            RequestParams params = new RequestParams();
            params.put("app_video_id", ids);
            params.put("app_menu_id", menuId);
            AppIdRequest.createRequest().post(AppConfig.randomUrl, params, new VideoPlayHandler(this));
        }
    }

    /**
     * Same pattern as loadLikeVideos, but it posts to AppConfig.relatedUrl, and
     * VideoPlayRelatedHandler receives the reply.
     */
    public void loadRelatedVideos()
    {
        relatedList = new ArrayList<>();
        relatedAdapter = new FinishingMovieAdapter(this, relatedList);
        relatedRecycler.setAdapter(relatedAdapter);

        if (helper.isNetworkAvailable())
        {
            //request
            RequestParams params = new RequestParams();
            params.put("app_video_id", ids);
            params.put("app_menu_id", menuId);
            AppIdRequest.createRequest().post(AppConfig.relatedUrl, params, new VideoPlayRelatedHandler(this));
        }
    }
}
