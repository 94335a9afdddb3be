/*
 * Robolectric tests of the Browse, Category, Day and video list screens, each opened from a
 * freshly built main screen or from a hand-built intent. Results arrive asynchronously, so grids
 * and dialogs are awaited. dialog receives the dialog that was latest before the action, so the
 * new dialog can be told apart from older ones. The video list screen is pointed at failing or
 * unusable endpoints by overriding the service extra of the intent that the Popular tab would
 * start. One test switches the network off and back on within the same test.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.dialog;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.main;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.next;
import static org.junit.Assert.assertEquals;


import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE.Ekadanshtraya_AdDialogEE;
import com.galbeNix.movieMEGAneed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.AppConfig;
import d.l.a.ads.AdConfig;
import server.StubServer;

/** Browse, Category, Day, video list screens: grids after the banner chain, paging, dialogs, ad limit. */
@RunWith(RobolectricTestRunner.class)
public class EkadanshtrayaListsTest {
    /**
     * Rebuilt before each test, and every screen under test is started from it.
     */
    private Ekadanshtraya_MainActivityEE main;

    /**
     * Created when the class loads, so every test talks to the same stub server.
     */
    private static final StubServer SERVER = StubServer.shared();

    @Before
    public void openMain() {
        main = main();
    }

    /**
     * Opens Browse through its tab and returns the started activity.
     */
    private Ekadanshtraya_BrowseActivityEE browse() {
        main.findViewById(R.id.main_tab_browse).performClick();
        return next(main, Ekadanshtraya_BrowseActivityEE.class);
    }

    @Test
    public void browsePagesOnScrollToTheEndAndOpensTheAdDialogAfterPageOne() {
        Ekadanshtraya_BrowseActivityEE browse = browse();
        assertEquals("BROWSE", browse.getSupportActionBar().getTitle());
        // The first page holds at least 20 shows.
        await(() -> browse.shows != null && browse.shows.size() >= 20);
        // After the first page, Browse starts the ad dialog activity.
        assertEquals(Ekadanshtraya_AdDialogEE.class.getName(),
                shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, browse.loadingIndicator.getVisibility());

        // A scroll past the end loads page 2, bringing the list to 36 shows.
        browse.recyclerView.scrollBy(0, 100000);
        await(() -> browse.shows.size() == 36 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        browse.recyclerView.scrollBy(0, 100000);
        // A second scroll reaches page 3.
        await(() -> browse.page == 3 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        browse.recyclerView.scrollBy(0, -500);
        browse.recyclerView.scrollBy(0, 100000);
        // Scrolling away and back to the end stays on page 3: no further page is requested.
        assertEquals(3, browse.page);
    }

    @Test
    public void offlineNetworkDialogCancelClosesAndRetryLoads() {
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The online network info is kept so the same test can restore it before retrying.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Dialog before = ShadowDialog.getLatestDialog();
        Ekadanshtraya_BrowseActivityEE closed = browse();
        MaterialDialog cancelled = dialog(before, "Retry");
        // Cancel on the no-network dialog finishes the screen that showed it.
        cancelled.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(closed.isFinishing());

        Ekadanshtraya_BrowseActivityEE browse = browse();
        MaterialDialog network = dialog(cancelled, "Retry");
        // Retry with the network restored loads the first page of shows.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        network.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> browse.shows.size() >= 20);
    }

    @Test
    public void badReplyErrorDialogRetryAsksAgainAndCancelCloses() {
        main.findViewById(R.id.main_tab_popular).performClick();
        Intent popular = shadowOf(main).getNextStartedActivity();
        // This endpoint answers with something the list cannot use, which leads to the error
        // dialog.
        popular.putExtra("service", AdConfig.baseUrl + "ll/update");
        Dialog before = ShadowDialog.getLatestDialog();
        Ekadanshtraya_VideoListActivityEE list = Robolectric.buildActivity(Ekadanshtraya_VideoListActivityEE.class, popular).setup().get();
        MaterialDialog error = dialog(before, "Retry");
        error.getActionButton(DialogAction.POSITIVE).performClick();
        // Retry sends the request again and brings up another error dialog, and its cancel
        // finishes the list.
        dialog(error, "Retry").getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void failedRequestOrEmptyFirstPageShowsTheErrorDialog() {
        main.findViewById(R.id.main_tab_popular).performClick();
        Intent failing = shadowOf(main).getNextStartedActivity();
        // A path the server does not have makes the request itself fail.
        failing.putExtra("service", AdConfig.baseUrl + "missing.php");
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(Ekadanshtraya_VideoListActivityEE.class, failing).setup();
        MaterialDialog failed = dialog(before, "Retry");

        // a menu without videos: its first page answers scode 404
        Intent empty = new Intent(main, Ekadanshtraya_VideoListActivityEE.class)
                .putExtra("ids", "999").putExtra("service", AppConfig.videoUrl).putExtra("title", "none");
        Robolectric.buildActivity(Ekadanshtraya_VideoListActivityEE.class, empty).setup();
        // The empty menu produces an error dialog newer than the failed request's dialog.
        dialog(failed, "Retry");
    }

    @Test
    public void categoryGridOpensTheMenuListAndDayGridFills() {
        main.findViewById(R.id.main_tab_category).performClick();
        Ekadanshtraya_CategoryActivityEE category = next(main, Ekadanshtraya_CategoryActivityEE.class);
        // The category grid fills with five sections and hides its loading indicator.
        await(() -> category.sections != null && category.sections.size() == 5);
        assertEquals(View.GONE, category.loadingIndicator.getVisibility());
        // As in Browse, the ad dialog activity is started once the first data arrives.
        assertEquals(Ekadanshtraya_AdDialogEE.class.getName(),
                shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        await(() -> category.recyclerView.findViewHolderForAdapterPosition(0) != null);
        category.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_list_category_layout_top).performClick();

        Ekadanshtraya_VideoListActivityEE classics = next(category, Ekadanshtraya_VideoListActivityEE.class);
        // The first category is Classics. Its list shows the name in capitals and loads seven
        // videos.
        assertEquals("CLASSICS", classics.getSupportActionBar().getTitle());
        await(() -> classics.videos != null && classics.videos.size() == 7);

        Intent day = new Intent(main, Ekadanshtraya_DayActivityEE.class).putExtra("title", "MOVIES OF THE DAY");
        Ekadanshtraya_DayActivityEE days = Robolectric.buildActivity(Ekadanshtraya_DayActivityEE.class, day).setup().get();
        // The Day screen, built straight from an intent, fills ten shows.
        await(() -> days.shows != null && days.shows.size() == 10);
        assertEquals(View.GONE, days.loadingIndicator.getVisibility());
    }
}
