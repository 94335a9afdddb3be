/*
 * Robolectric tests of the video detail screen, reached the way a user gets there: main screen,
 * Browse tab, first grid item. The setup drains the ad dialog intent that Browse starts after its
 * first page, so the following next call gets the detail intent. Two helpers count favourites rows
 * and unwrap chooser intents. The tests cover the text fields, the related and you-may-like rows
 * with their More links, the play intents with and without a browser, the favourites trimming, and
 * sharing.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.main;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.AppConfig;
import server.StubServer;

/** The detail screen of the first Browse title (The Silent Harbor, id 1, menu 3). */
@RunWith(RobolectricTestRunner.class)
public class EkadanshtrayaDetailTest {
    private Ekadanshtraya_VideoPlayActivityEE detail;

    /**
     * As a static field, the shared stub server is obtained when the class loads, before any setup
     * method runs.
     */
    private static final StubServer SERVER = StubServer.shared();

    @Before
    public void openDetail() {
        Ekadanshtraya_MainActivityEE main = main();
        main.findViewById(R.id.main_tab_browse).performClick();
        Ekadanshtraya_BrowseActivityEE browse = next(main, Ekadanshtraya_BrowseActivityEE.class);
        // Waits for the shows list and a laid-out first holder, since the click below needs an
        // item view.
        await(() -> browse.shows != null && browse.recyclerView.findViewHolderForAdapterPosition(0) != null);
        shadowOf(browse).getNextStartedActivity(); // the ad dialog of the first page
        browse.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = next(browse, Ekadanshtraya_VideoPlayActivityEE.class);
    }

    private static long favs(String... id) {
        // With no argument the selection is null and every row is counted. With one id, only rows
        // whose v_id equals it are counted.
        return DatabaseUtils.queryNumEntries(AppConfig.database, "db_fav", id.length == 0 ? null : "v_id=?", id);
    }

    private Intent started() {
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Share goes through a chooser, so the wrapped intent inside EXTRA_INTENT is returned.
        // Other intents are returned as they are.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void showsTheMovieAndFillsRelatedAndYouMayLikeRows() {
        assertEquals("THE SILENT HARBOR", detail.getSupportActionBar().getTitle());
        assertEquals("The Silent Harbor", detail.titleText.getText().toString());
        assertEquals("Drama", detail.categoryText.getText().toString());
        assertEquals("1h 39m", detail.durationText.getText().toString());
        assertEquals("A lighthouse keeper's son returns to the fishing town he fled.", detail.descriptionText.getText().toString().trim());
        // Both rows load asynchronously: seven related titles and ten you-may-like titles.
        await(() -> detail.relatedAdapter.getItemCount() == 7 && detail.likeAdapter.getItemCount() == 10);

        detail.relatedMoreText.performClick();
        Intent related = started();
        assertEquals("RELATED MORE", related.getStringExtra("title"));
        // The related list is opened for menu 3, the menu of this movie.
        assertEquals("3", related.getStringExtra("ids"));
        detail.likeMoreText.performClick();
        assertEquals("YOU MAY LIKE THIS", started().getStringExtra("title"));
    }

    @Test
    public void playOpensYoutubeOrElseTheBrowser() {
        detail.playCard.performClick();
        // By default the play card opens the YouTube app scheme with the video's path.
        assertEquals(Uri.parse("vnd.youtube:U8JZpDE0iGX"), started().getData());

        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=U8JZpDE0iGX"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "com.example.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, info);
        // A resolver is registered for the web URL and unresolvable intents are made to fail. The
        // app-scheme intent then cannot start, and the screen opens the browser URL instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        detail.playCard.performClick();
        assertEquals(browser.getData(), started().getData());
    }

    @Test
    public void favouriteTogglesAndTrimsTheOldestPastForty() {
        detail.favouriteButton.performClick();
        // The first tap adds the movie and shows a toast, and the second removes it again.
        assertEquals("Video added to watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favs("1"));
        detail.favouriteButton.performClick();
        assertEquals(0, favs("1"));

        for (int i = 0; i < 41; i++) {
            // 41 unrelated rows are inserted, so adding the movie would make 42.
            AppConfig.database.execSQL("insert into db_fav(v_id) values(?)", new Object[]{"old" + i});
        }
        detail.favouriteButton.performClick();
        assertEquals(1, favs("1"));
        assertEquals(0, favs("old0"));
        // Afterwards 41 rows remain: the movie is in, and old0, the first one inserted, has been
        // removed.
        assertEquals(41, favs());
    }

    @Test
    public void shareIconAndMenuOpenTheChooserWithTheAppLink() {
        detail.shareButton.performClick();
        String link = "https://play.google.com/store/apps/details?id=com.galbeNix.movieMEGAneed";
        // The share icon and the share menu item both put text ending in the app's store link into
        // the chooser.
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }
}
