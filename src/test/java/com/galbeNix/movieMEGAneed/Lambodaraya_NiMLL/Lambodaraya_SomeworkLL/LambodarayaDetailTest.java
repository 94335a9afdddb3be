/*
 * Exercises the LL detail screen and the LL player against the shared stub server. Before each
 * test the config is loaded and the static click counter used by the watch button's ad gate is
 * zeroed, so every test starts from the same count. openDetail builds the detail from an intent
 * and waits until movieUrl is set, the point at which the item's data has loaded; watchOnServer
 * clicks watch and a server button and then waits for the started screen. Expected values are read
 * from the same server URLs the app uses, through HttpUtil, so the assertions follow the served
 * data.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Await.awaitStart;
import static com.galbeNix.movieMEGAneed.Await.loadConfig;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galbeNix.movieMEGAneed.R;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.detail.ads.FirstDriveLinkListener;
import app.home2.RelatedItemsFragment;
import app.media.core.ads.data.DataLoader;
import app.media.core.ads.data.Movie;
import app.util.HttpUtil;
import d.l.a.ads.AdConfig;
import server.StubServer;

/** LL detail (fields, related row, favourites, ad gate, servers), its banner chain and the LL player. */
@RunWith(RobolectricTestRunner.class)
public class LambodarayaDetailTest {
    // Started before AdConfig is loaded, so that its setting points at this server.
    private static final StubServer SERVER = StubServer.shared();

    @Before
    public void fillConfig() {
        loadConfig();
        // clickCount is static, so without this reset clicks from an earlier test would shift the
        // click on which the ad shows.
        AdConfig.clickCount = 0;
    }

    /**
     * Blocks until movieUrl is non-null, so callers can read the screen's fields at once.
     */
    private static Lambodaraya_DetailItemLL openDetail(Intent intent) {
        Lambodaraya_DetailItemLL detail = Robolectric.buildActivity(Lambodaraya_DetailItemLL.class, intent).setup().get();
        await(() -> detail.movieUrl != null);
        return detail;
    }

    private static Lambodaraya_DetailItemLL openDetail(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return openDetail(new Intent(app, Lambodaraya_DetailItemLL.class).putExtra("id", id));
    }

    /**
     * With clickCount freshly zeroed, this first watch click opens the server panel directly; the
     * server button then hides the panel and shows the loading layout while the link resolves.
     */
    private static Intent watchOnServer(Lambodaraya_DetailItemLL detail, int button) {
        detail.findViewById(R.id.btn_watch).performClick();
        detail.findViewById(button).performClick();
        assertEquals(View.GONE, detail.serverLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.loadingLayout.getVisibility());
        return awaitStart(detail);
    }

    @Test
    public void cardOpensDetailWithFieldsRelatedRowAndRecent() throws Exception {
        Lambodaraya_DetailItemLL first = openDetail(1);
        RelatedItemsFragment related = (RelatedItemsFragment)
                first.getSupportFragmentManager().findFragmentById(R.id.related_container);
        assertTrue(related.adapter.getItemCount() > 0);
        // Measured and laid out by hand to 1000x400 so the list creates a view holder at position
        // 0 that can be clicked.
        related.recyclerView.measure(0, 0);
        related.recyclerView.layout(0, 0, 1000, 400);
        related.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(first).getNextStartedActivity();
        // The card must open a different movie from the one already shown.
        int id = card.getIntExtra("id", 0);
        assertNotEquals(1, id);

        Lambodaraya_DetailItemLL detail = openDetail(card);
        // Reads the same item JSON the app reads and compares each shown field with it.
        JSONObject item = new JSONObject(HttpUtil.getJsonFromUrl(AdConfig.singleChannelUrl + id))
                .getJSONArray(AdConfig.arrayName).getJSONObject(0);
        assertEquals(item.getString(AdConfig.channelTitle), detail.titleView.getText().toString());
        assertEquals(item.getString(AdConfig.channelDirector), detail.directorView.getText().toString());
        assertEquals(item.getString(AdConfig.channelSubtitle), detail.subtitleView.getText().toString());
        assertEquals(item.getString(AdConfig.channelDesc), detail.descriptionView.getText().toString());
        // The related row holds the other movies of the same category.
        ArrayList<Movie> row = RelatedItemsFragment.items;
        // items is read through the class, so it holds the row of the latest detail built, the
        // second one here.
        assertFalse(row.isEmpty());
        for (Movie movie : row) {
            assertNotEquals(id, movie.getId());
            // Each related movie is fetched on its own to prove it has the same cid as the opened
            // item.
            JSONObject other = new JSONObject(HttpUtil.getJsonFromUrl(AdConfig.singleChannelUrl + movie.getId()))
                    .getJSONArray(AdConfig.arrayName).getJSONObject(0);
            assertEquals(item.getString(AdConfig.channelCid), other.getString(AdConfig.channelCid));
        }
        // Recorded for the home's recent row, newest first.
        ArrayList<Movie> recent = new DataLoader(detail).getRecentMovies();
        // Newest first: the card's movie leads and movie 1, opened earlier, follows.
        assertEquals(id, recent.get(0).getId());
        assertEquals(1, recent.get(1).getId());
    }

    @Test
    public void bannerFallsBackFromFacebookToAdMobToStartApp() throws Exception {
        Lambodaraya_DetailItemLL detail = openDetail(7);
        RelativeLayout adView = detail.findViewById(R.id.adView);
        // Waits for all three children, since the chain adds each banner after the one before it
        // fails.
        await(() -> adView.getChildCount() == 3);
        assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(detail.mobileAdView, adView.getChildAt(1));
        assertTrue(adView.getChildAt(2) instanceof Banner);
    }

    @Test
    public void favouriteIconAddsThenRemoves() throws Exception {
        Lambodaraya_DetailItemLL detail = openDetail(2);
        // getCreatedFromResId tells which drawable resource the icon was last set from, so it
        // shows the favourite state.
        assertEquals(R.drawable.lambodaraya_ic_favoriteoff, shadowOf(detail.favoriteIcon.getDrawable()).getCreatedFromResId());

        detail.favoriteIcon.performClick();
        assertEquals(R.drawable.lambodaraya_ic_favoriteon, shadowOf(detail.favoriteIcon.getDrawable()).getCreatedFromResId());
        assertEquals(detail.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());
        // The stored favourite must hold id 2 and the detail's title; a second click removes it
        // and leaves the list empty.
        ArrayList<Movie> favourites = new DataLoader(detail).getFavoriteMovies();
        assertEquals(1, favourites.size());
        assertEquals(2, favourites.get(0).getId());
        assertEquals(detail.title, favourites.get(0).getTitle());

        detail.favoriteIcon.performClick();
        assertEquals(R.drawable.lambodaraya_ic_favoriteoff, shadowOf(detail.favoriteIcon.getDrawable()).getCreatedFromResId());
        assertEquals(detail.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        assertTrue(new DataLoader(detail).getFavoriteMovies().isEmpty());
    }

    @Test
    public void watchButtonShowsAdOnFourthClick() throws Exception {
        Lambodaraya_DetailItemLL detail = openDetail(3);
        View watch = detail.findViewById(R.id.btn_watch);
        // Clicks one to three open the panel with no loading dialog; closing it each time hides it
        // again for the next click.
        for (int click = 1; click <= 3; click++) {
            watch.performClick();
            assertFalse(detail.loadingDialog.isShowing());
            assertEquals(View.VISIBLE, detail.serverLayout.getVisibility());
            detail.findViewById(R.id.btn_close_server).performClick();
            assertEquals(View.GONE, detail.serverLayout.getVisibility());
        }
        // The fourth click, counted from the zero set in setup, shows the loading dialog and keeps
        // the panel hidden while the ad chain runs.
        watch.performClick();
        assertTrue(detail.loadingDialog.isShowing());
        assertEquals(View.GONE, detail.serverLayout.getVisibility());
        // No interstitial, then no rewarded video: the panel opens after the chain.
        await(() -> !detail.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, detail.serverLayout.getVisibility());
    }

    @Test
    public void serverButtonResolvesLinkAndOpensPlayer() throws Exception {
        Lambodaraya_DetailItemLL detail = openDetail(4);
        // Server 2 must resolve to two "label-url" links, 360p first and 720p second.
        Intent player = watchOnServer(detail, R.id.btn_server2);
        assertEquals(Lambodaraya_PlayerActLL.class.getName(), player.getComponent().getClassName());
        String[] links = player.getStringArrayExtra("links");
        assertEquals(2, links.length);
        assertTrue(links[0].startsWith("360p-http"));
        assertTrue(links[1].startsWith("720p-http"));
        for (String link : links) {
            // movieUrl is comma separated; its second field must appear in every link.
            assertTrue(link, link.contains(detail.movieUrl.split(",")[1]));
        }
        // Once the player has started, the loading layout hides and the detail scroll shows again.
        assertEquals(View.GONE, detail.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.detailScroll.getVisibility());
    }

    @Test
    public void serverWithoutLinkReturnsToPanel() throws Exception {
        Lambodaraya_DetailItemLL detail = openDetail(5);
        // Runs the drive-link listener directly with an id that has no link, so the lookup fails;
        // the screen must toast, show the panel again and start nothing.
        new FirstDriveLinkListener(detail, new String[]{"unknown"}).onClick(detail.findViewById(R.id.btn_server1));
        await(() -> detail.loadingLayout.getVisibility() == View.GONE);
        assertEquals(detail.getString(R.string.lldetail_no_link), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.serverLayout.getVisibility());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void playerBuffersThenPlaysAndSwitchesQuality() throws Exception {
        Intent intent = watchOnServer(openDetail(6), R.id.btn_server1);
        String[] links = intent.getStringArrayExtra("links");
        Lambodaraya_PlayerActLL player = Robolectric.buildActivity(Lambodaraya_PlayerActLL.class, intent).setup().get();
        // The file part of "label-file" is all that follows the first "-", dashes included.
        assertEquals(links[0].substring(links[0].indexOf('-') + 1), player.videoUrl);
        // INVISIBLE is the indicator's hidden state once the first source is ready; the later wait
        // checks for the same value.
        assertEquals(View.INVISIBLE, player.loadingIndicator.getVisibility());

        // A surface tap shows the controls and the hide button removes them.
        player.surfaceView.performClick();
        assertEquals(View.VISIBLE, player.controlsView.getVisibility());
        player.findViewById(R.id.btn_hide_controls).performClick();
        assertEquals(View.GONE, player.controlsView.getVisibility());

        player.surfaceView.performClick();
        // Index 1 of the quality list is 720p; clicking it switches videoUrl to the file ending in
        // -720.mp4 and hides the controls.
        ListView qualities = player.findViewById(R.id.quality_list);
        assertEquals("720p", qualities.getAdapter().getItem(1));
        qualities.performItemClick(null, 1, 1);
        // The new source buffers first: the indicator shows until the player is ready.
        assertTrue(player.videoUrl, player.videoUrl.endsWith("-720.mp4"));
        assertEquals(View.VISIBLE, player.loadingIndicator.getVisibility());
        assertEquals(View.GONE, player.controlsView.getVisibility());
        await(() -> player.loadingIndicator.getVisibility() == View.INVISIBLE);
    }
}
