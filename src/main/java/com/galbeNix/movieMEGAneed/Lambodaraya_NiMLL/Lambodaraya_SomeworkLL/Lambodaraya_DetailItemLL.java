/*
 * Shows one movie fetched by id and sets up its actions. onCreate finds the views, builds a
 * non-cancelable loading dialog, starts the banner, then runs DetailLoadTask, which fetches the
 * movie and its category's movies on a background thread. showMovie fills the texts, records the
 * movie in the recent list, sets the favourite icon and wires the watch and server buttons with
 * the comma-split link ids. The ad listeners end in continueAfterAd. LoadLinkTask reads driveUrl,
 * so it must be set before the task runs; its result either starts the player or reopens the
 * server panel.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.galbeNix.movieMEGAneed.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import app.detail.ads.AdGateClickListener;
import app.detail.ads.DetailAdListener;
import app.detail.ads.DetailInterstitialListener;
import app.detail.ads.FavoriteToggleListener;
import app.detail.ads.FirstDriveLinkListener;
import app.detail.ads.FourthDriveLinkListener;
import app.detail.ads.HideDetailPanelListener;
import app.detail.ads.RewardedAdListener;
import app.detail.ads.SecondDriveLinkListener;
import app.detail.ads.ThirdDriveLinkListener;
import app.home2.RelatedItemsFragment;
import app.media.core.ads.data.DataLoader;
import app.media.core.ads.data.Movie;
import app.util.HttpUtil;
import d.l.a.ads.AdConfig;

/**
 * One movie (int extra "id"): poster and texts, the favourite toggle and a row of the movies of its category. The
 * watch button opens the server panel behind the ad gate; a server resolves its link and opens the player.
 */
public class Lambodaraya_DetailItemLL extends AppCompatActivity {

    public static RelativeLayout spareAdContainer;
    public com.google.android.gms.ads.AdView mobileAdView;
    public AdView adView;

    /**
     * continueAfterAd dismisses it once the ad chain ends.
     */
    public Dialog loadingDialog;
    public DataLoader favoriteDb;

    /**
     * 0 when the intent has no "id" extra.
     */
    public int movieId;
    /**
     * Set by showMovie from the loaded item; null until it has run.
     */
    public String title, movieUrl, subtitle, imageUrl, director, description;
    /**
     * Read by LoadLinkTask and URL-encoded into the link request, so it must be set before that
     * task starts.
     */
    public String driveUrl;

    public ImageView poster, favoriteIcon;
    public TextView titleView, directorView, subtitleView, descriptionView;
    public View serverLayout, loadingLayout, detailScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lambodaraya_detail);

        // A missing extra gives 0, which then goes into the request URL as is.
        movieId = getIntent().getIntExtra("id", 0);
        favoriteDb = new DataLoader(this);

        poster = findViewById(R.id.poster);
        favoriteIcon = findViewById(R.id.favorite);
        titleView = findViewById(R.id.detail_title);
        directorView = findViewById(R.id.director);
        subtitleView = findViewById(R.id.subtitle);
        descriptionView = findViewById(R.id.description);
        serverLayout = findViewById(R.id.serverLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        detailScroll = findViewById(R.id.detailScroll);

        // Back cannot dismiss it, so it stays until continueAfterAd closes it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.lldetail_loading));
        dialog.setCancelable(false);
        loadingDialog = dialog;

        setupAds();

        // The id is appended straight to the single-item URL; e.g. id 42 gives singleChannelUrl
        // followed by "42".
        new DetailLoadTask().execute(AdConfig.singleChannelUrl + movieId);
    }

    @Override
    protected void onDestroy() {
        // adView is always set by setupAds in onCreate before this can run.
        adView.destroy();
        super.onDestroy();
    }

    public void setupAds() {
        adView = new AdView(this, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdListener(new DetailAdListener(this));
        adView.loadAd();
    }

    /** Fills the screen from the loaded item and wires the buttons that need it. */
    public void showMovie(JSONObject item, Movie movie, ArrayList<Movie> related) throws JSONException {
        // getString throws JSONException when a key is absent, which aborts showMovie;
        // onPostExecute catches it and shows the no-data toast.
        title = item.getString(AdConfig.channelTitle);
        imageUrl = item.getString(AdConfig.channelImage);
        description = item.getString(AdConfig.channelDesc);
        director = item.getString(AdConfig.channelDirector);
        subtitle = item.getString(AdConfig.channelSubtitle);
        movieUrl = item.getString(AdConfig.channelUrl);

        titleView.setText(title);
        directorView.setText(director);
        subtitleView.setText(subtitle);
        descriptionView.setText(description);
        Picasso.with(this).load(AdConfig.urlImage + imageUrl).into(poster);

        // Moves this movie to the front of the recent list on every successful load.
        favoriteDb.addRecentMovie(movie);
        // The icon reflects the stored state at load time; FavoriteToggleListener handles later
        // changes.
        favoriteIcon.setImageResource(favoriteDb.isFavorite(movieId)
                ? R.drawable.lambodaraya_ic_favoriteon : R.drawable.lambodaraya_ic_favoriteoff);
        favoriteIcon.setOnClickListener(new FavoriteToggleListener(this));

        // The url field holds comma-separated link ids, e.g. "a,b" gives two entries and a value
        // without commas gives one; each server button gets the whole array.
        String[] driveIds = movieUrl.split(",");
        findViewById(R.id.btn_watch).setOnClickListener(new AdGateClickListener(this));
        findViewById(R.id.btn_server1).setOnClickListener(new FirstDriveLinkListener(this, driveIds));
        findViewById(R.id.btn_server2).setOnClickListener(new SecondDriveLinkListener(this, driveIds));
        findViewById(R.id.btn_server3).setOnClickListener(new ThirdDriveLinkListener(this, driveIds));
        findViewById(R.id.btn_server4).setOnClickListener(new FourthDriveLinkListener(this, driveIds));
        findViewById(R.id.btn_close_server).setOnClickListener(new HideDetailPanelListener(this));

        // The related list is handed over through a static field set before the fragment is
        // created, not through fragment arguments.
        RelatedItemsFragment.items = related;
        // commitAllowingStateLoss lets this run from onPostExecute even after the state was saved,
        // at the cost of losing the change on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.related_container, new RelatedItemsFragment()).commitAllowingStateLoss();
    }

    /** The watch button without an ad: the server panel opens. */
    public void continueWithoutAd() {
        // Only reveals the panel; its buttons were wired in showMovie.
        serverLayout.setVisibility(View.VISIBLE);
    }

    /** The ad chain has ended (shown or failed): the loading dialog goes and the server panel opens. */
    public void continueAfterAd() {
        // The progress dialog goes first so the panel underneath is visible.
        loadingDialog.dismiss();
        continueWithoutAd();
    }

    public void loadInterstitial() {
        // Uses the interstitial id from AdConfig; DetailInterstitialListener gets both this screen
        // and the ad object.
        InterstitialAd interstitialAd = new InterstitialAd(this, AdConfig.fbInterstitialId);
        interstitialAd.setAdListener(new DetailInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    /** The AdMob rewarded video, tried when the Facebook interstitial fails. */
    public static void loadRewardedAd(Lambodaraya_DetailItemLL activity) {
        // The shared rewarded instance for this activity; setting the listener before loadAd makes
        // sure the loaded callback reaches RewardedAdListener.
        RewardedVideoAd rewardedAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(activity, rewardedAd));
        rewardedAd.loadAd(AdConfig.admobRewardId, new AdRequest.Builder().build());
    }

    /** Loads the movie and the movies of its category (the same movie left out). */
    private class DetailLoadTask extends AsyncTask<String, Void, JSONObject> {
        /**
         * Assigned in doInBackground and read in onPostExecute; holds the movies parsed from the
         * single-item response.
         */
        private ArrayList<Movie> found;
        private final ArrayList<Movie> related = new ArrayList<>();

        @Override
        protected JSONObject doInBackground(String... urls) {
            String json = HttpUtil.getJsonFromUrl(urls[0]);
            found = MovieListTask.parseMovies(json);
            // No parsed movie means nothing to show; null leads to the no-data toast.
            if (found.isEmpty()) {
                return null;
            }
            try {
                // The first element of the root array is taken as the movie; its category id
                // selects the related list.
                JSONObject item = new JSONObject(json).getJSONArray(AdConfig.arrayName).getJSONObject(0);
                String list = HttpUtil.getJsonFromUrl(AdConfig.categoryItemUrl + item.getString(AdConfig.channelCid));
                for (Movie movie : MovieListTask.parseMovies(list)) {
                    // Drops the current movie; e.g. movieId 42 in a category holding 42, 7 and 9
                    // leaves 7 and 9.
                    if (movie.getId() != movieId) {
                        related.add(movie);
                    }
                }
                // Returned whatever related ends up holding, so the movie shows even with an empty
                // related row.
                return item;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject item) {
            try {
                if (item != null) {
                    // found holds at least one movie here, because doInBackground returns an item
                    // only when found is non-empty.
                    showMovie(item, found.get(0), related);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached for a null item or a JSONException thrown inside showMovie.
            Toast.makeText(Lambodaraya_DetailItemLL.this, getString(R.string.nodata), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resolves driveUrl through the link host of the config into "label-file" entries and opens the player with
     * them. The argument of the constructor is not used.
     */
    public class LoadLinkTask extends AsyncTask<Void, Void, ArrayList<String>> {

        public LoadLinkTask(Object unused) {
        }

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> entries = new ArrayList<>();
            try {
                // The drive value is URL-encoded before it is appended to the link host, so
                // characters such as commas or slashes don't break the query.
                String json = HttpUtil.getJsonFromUrl(AdConfig.checkIpHost + URLEncoder.encode(driveUrl, "UTF-8"));
                if (json != null) {
                    JSONArray links = new JSONObject(json).getJSONArray(AdConfig.arrayName);
                    for (int i = 0; i < links.length(); i++) {
                        JSONObject link = links.getJSONObject(i);
                        // Each entry is label, a hyphen, then file, e.g. "720p" and "a.mp4" give
                        // "720p-a.mp4"; a missing key ends the loop in the catch, keeping the
                        // entries read so far.
                        entries.add(link.getString("label") + "-" + link.getString("file"));
                    }
                }
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
            return entries;
        }

        @Override
        protected void onPostExecute(ArrayList<String> entries) {
            // The detail view comes back before either outcome.
            loadingLayout.setVisibility(View.GONE);
            detailScroll.setVisibility(View.VISIBLE);
            if (entries.isEmpty()) {
                // This server has nothing to play: back to the server panel.
                Toast.makeText(Lambodaraya_DetailItemLL.this, getString(R.string.lldetail_no_link), Toast.LENGTH_LONG).show();
                serverLayout.setVisibility(View.VISIBLE);
                return;
            }
            Intent intent = new Intent(Lambodaraya_DetailItemLL.this, Lambodaraya_PlayerActLL.class);
            // Sent as the String array extra "links"; it holds at least one entry, since the empty
            // case returned above.
            intent.putExtra("links", entries.toArray(new String[0]));
            startActivity(intent);
        }
    }
}
