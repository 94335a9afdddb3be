/*
 * Plays a video with ExoPlayer from the entries of the string-array extra "links", each written as
 * a label, a hyphen, then the URL. onCreate lists the labels in the quality list, wires the
 * listeners that show and hide the controls, creates the player and loads the first entry. The
 * static getters and loadSource let the outside listeners reach the player, the loading indicator
 * and the controls. loadSource prepares the same player with another URL, and refreshPlayer
 * attaches the surface and starts playback. The player is released in onDestroy.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.wang.avi.AVLoadingIndicatorView;

import app.detail.ads.PlayerControlsHideListener;
import app.detail.ads.PlayerControlsShowListener;
import app.detail.ads.PlayerStateListener;
import app.detail.ads.QualitySelectListener;

/**
 * Plays one of the "label-file" entries of extra "links" (the first at start); a tap on the picture shows the
 * controls with the quality list.
 */
public class Lambodaraya_PlayerActLL extends AppCompatActivity {

    public SimpleExoPlayer player;
    public AVLoadingIndicatorView loadingIndicator;
    public View controlsView;
    public SurfaceView surfaceView;
    public String[] links;
    public String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_player);

        links = getIntent().getStringArrayExtra("links");
        surfaceView = findViewById(R.id.player_surface);
        loadingIndicator = findViewById(R.id.player_loading);
        controlsView = findViewById(R.id.player_controls);

        // labels[i] comes from links[i], so QualitySelectListener can map a tapped list position
        // back to its full entry.
        String[] labels = new String[links.length];
        for (int i = 0; i < links.length; i++) {
            labels[i] = links[i].split("-")[0];
        }
        ListView qualityList = findViewById(R.id.quality_list);
        qualityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        qualityList.setOnItemClickListener(new QualitySelectListener(this, links));

        surfaceView.setOnClickListener(new PlayerControlsShowListener(this));
        findViewById(R.id.btn_hide_controls).setOnClickListener(new PlayerControlsHideListener(this));

        player = ExoPlayerFactory.newSimpleInstance(this);
        player.addListener(new PlayerStateListener(this));
        loadSource(this, links[0].split("-", 2)[1]);
        refreshPlayer();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources. The player must not be used after this point.
        player.release();
        super.onDestroy();
    }

    public static SimpleExoPlayer getPlayer(Lambodaraya_PlayerActLL activity) {
        return activity.player;
    }

    public static View getLoadingIndicator(Lambodaraya_PlayerActLL activity) {
        return activity.loadingIndicator;
    }

    public static View getControlsView(Lambodaraya_PlayerActLL activity) {
        return activity.controlsView;
    }

    /** Prepares the player with the media file at url. */
    public static void loadSource(Lambodaraya_PlayerActLL activity, String url) {
        // videoUrl records the URL that was prepared last.
        activity.videoUrl = url;
        // The app name is the HTTP user agent. prepare replaces whatever source the player held
        // before.
        activity.player.prepare(new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory(activity.getString(R.string.app_name))).createMediaSource(Uri.parse(url)));
    }

    /** Shows the prepared source on the surface and starts playing. */
    public void refreshPlayer() {
        player.setVideoSurfaceView(surfaceView);
        // Playback starts as soon as the player has buffered enough.
        player.setPlayWhenReady(true);
    }
}
