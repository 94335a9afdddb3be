/*
 * Robolectric tests of the EE main screen, run against a shared stub server. Screens come from
 * EkadanshtrayaScreens.main, and the home only fills after the notice is accepted with press.
 * Loading is asynchronous and the main looper is paused, so results are polled with Await.await
 * until the RecyclerView holders carry the expected item counts. Taps are checked through the
 * intents the screen starts, dialogs through ShadowDialog, and storage through direct queries on
 * AppConfig.database. One test redirects AppConfig.sliderUrl and puts it back in a finally block,
 * so later tests see the real endpoint.
 */
package com.galbeNix.movieMEGAneed;

import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.main;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.press;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.data.AppConfig;
import app.home.HomeAdapter;
import app.home.HomeAdapter2;
import app.parser.json.SliderVideoParser;
import app.parser.json.VideoParser;
import server.StubServer;

/** EE main screen: home rows, taps on them, tabs, its dialogs and database; the two video parsers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h6000dp") // a screen that holds all four home rows
public class EkadanshtrayaMainTest {

    /**
     * Runs before every test so the stub server exists before any screen sends a request.
     */
    @Before
    public void server() {
        StubServer.shared();
    }

    /** Main after the notice is accepted, with all four home rows filled from the server. */
    static Ekadanshtraya_MainActivityEE home() {
        // Builds the screen, presses I Agree on the notice, then waits for the four rows to be
        // bound.
        Ekadanshtraya_MainActivityEE main = main();
        press("I Agree");
        // The holder at position 3 is null-checked before its cast because a row not yet laid out
        // has no holder. It must hold six section items, the slider must have its adapter, and the
        // day and popular rows ten items each.
        await(() -> {
            RecyclerView.ViewHolder h = main.homeRecycler.findViewHolderForAdapterPosition(3);
            return h != null && ((HomeAdapter2.HomeViewHolder) h).items.size() == 6
                    && ((HomeAdapter2.SliderViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(0)).sliderAdapter != null
                    && ((HomeAdapter2.DayViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(1)).items.size() == 10
                    && ((HomeAdapter2.PopularViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(2)).items.size() == 10;
        });
        return main;
    }

    @Test
    public void homeShowsSliderDayPopularAndCategorySections() throws Exception {
        Ekadanshtraya_MainActivityEE main = home();
        // Home is the first navigation menu item and starts checked.
        assertTrue(main.navigationView.getMenu().getItem(0).isChecked());
        HomeAdapter2.SliderViewHolder slider = (HomeAdapter2.SliderViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(0);
        // Five slider pages, with the pager starting on page 1, not 0.
        assertEquals(5, slider.sliderAdapter.getCount());
        assertEquals(1, slider.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, slider.pageIndicator.getVisibility());
        HomeAdapter2.HomeViewHolder sections = (HomeAdapter2.HomeViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(3);
        // The sections loading indicator is hidden once the sections row has its data.
        assertEquals(View.GONE, sections.loadingIndicator.getVisibility());
        // section 0, the chip row, then the other four sections
        assertEquals("Classics", sections.items.get(0).name);
        assertEquals(1, sections.items.get(1).count);
        assertEquals("Westerns", sections.items.get(2).name);
        // The inner sections list lays out on its own, so holder 1 is awaited before the cast.
        await(() -> sections.recyclerView.findViewHolderForAdapterPosition(1) != null);
        HomeAdapter.CategoryRowViewHolder chips = (HomeAdapter.CategoryRowViewHolder) sections.recyclerView.findViewHolderForAdapterPosition(1);
        // The chip row lists five categories.
        assertEquals(5, chips.categoryAdapter.getItemCount());
    }

    @Test
    public void sliderPageRowItemsAndMoreLinksOpenTheirScreens() throws Exception {
        Ekadanshtraya_MainActivityEE main = home();
        HomeAdapter2.SliderViewHolder slider = (HomeAdapter2.SliderViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(0);
        // Slider pages are tagged CUSTOM_VIEWPAGER_POSITION plus their index. Page 1 is the
        // current page asserted in the test above.
        slider.viewPager.findViewWithTag("CUSTOM_VIEWPAGER_POSITION1").performClick();
        Intent play = started(main, Ekadanshtraya_VideoPlayActivityEE.class);
        // The player gets the slider item's id in the ids extra and its name in names.
        assertEquals("9", play.getStringExtra("ids"));
        assertEquals(slider.sliders.get(1).name, play.getStringExtra("names"));

        HomeAdapter2.DayViewHolder day = (HomeAdapter2.DayViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(1);
        await(() -> day.recyclerView.getChildCount() > 0);
        // The click goes to the item's top layout, which carries the listener, not to the row view
        // itself.
        day.recyclerView.getChildAt(0).findViewById(R.id.item_list_home1_layout_top).performClick();
        assertEquals(day.items.get(0).id, started(main, Ekadanshtraya_VideoPlayActivityEE.class).getStringExtra("ids"));
        day.moreText.performClick();
        assertEquals("MOVIES OF THE DAY", started(main, Ekadanshtraya_DayActivityEE.class).getStringExtra("title"));

        HomeAdapter2.PopularViewHolder popular = (HomeAdapter2.PopularViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(2);
        popular.moreText.performClick();
        // Popular's More opens the video list with the trending endpoint as its service.
        assertEquals(AppConfig.trendingUrl, started(main, Ekadanshtraya_VideoListActivityEE.class).getStringExtra("service"));

        RecyclerView sections = ((HomeAdapter2.HomeViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(3)).recyclerView;
        await(() -> sections.findViewHolderForAdapterPosition(1) != null);
        // Section 0 is a video row. Its More opens that section's menu, id 1, through the plain
        // video endpoint.
        HomeAdapter.VideoRowViewHolder classics = (HomeAdapter.VideoRowViewHolder) sections.findViewHolderForAdapterPosition(0);
        classics.moreText.performClick();
        Intent list = started(main, Ekadanshtraya_VideoListActivityEE.class);
        assertEquals("1", list.getStringExtra("ids"));
        assertEquals(AppConfig.videoUrl, list.getStringExtra("service"));
        HomeAdapter.CategoryRowViewHolder chips = (HomeAdapter.CategoryRowViewHolder) sections.findViewHolderForAdapterPosition(1);
        // Chip 1 is Westerns, so the list receives ids 2 and that chip's name as title.
        chips.recycler.getChildAt(1).findViewById(R.id.item_list_home2_layout_top).performClick();
        list = started(main, Ekadanshtraya_VideoListActivityEE.class);
        assertEquals("2", list.getStringExtra("ids"));
        assertEquals("Westerns", list.getStringExtra("title"));
        chips.moreText.performClick();
        // Only the target class is checked for the chip row's More.
        started(main, Ekadanshtraya_CategoryActivityEE.class);
    }

    @Test
    public void eachTabHighlightsAndOpensItsScreen() {
        Ekadanshtraya_MainActivityEE main = main();
        // Colour a tab title takes when that tab is selected.
        int selected = main.getResources().getColor(R.color.ee_tab_selected);
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_popular, R.id.main_tab_browse, R.id.main_tab_search, R.id.main_tab_category};
        // Parallel to tabs. null marks Home, which must start nothing, while every other tab
        // starts the screen at the same index.
        Class<?>[] screens = {null, Ekadanshtraya_VideoListActivityEE.class, Ekadanshtraya_BrowseActivityEE.class,
                Ekadanshtraya_SearchActivityEE.class, Ekadanshtraya_CategoryActivityEE.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // After each click exactly one title, the clicked tab's, carries the selected colour.
            for (int j = 0; j < tabs.length; j++)
                assertEquals(i == j, main.tabTitles[j].getCurrentTextColor() == selected);
            if (screens[i] == null)
                assertNull(shadowOf(main).getNextStartedActivity());
            else
                started(main, screens[i]);
        }
    }

    @Test
    public void offlineNetworkDialogRetryReloadsAndBackAsksToExit() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen sees being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Ekadanshtraya_MainActivityEE main = main();
        press("I Agree");
        // The dialog shown after accepting the notice is the no-network dialog.
        MaterialDialog first = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Retry while still offline closes that dialog and leaves the home without an adapter.
        press("Retry");
        assertFalse(first.isShowing());
        assertNull(main.homeRecycler.getAdapter());
        // With a connected Wi-Fi network in place, the next Retry builds the home adapter,
        // asserted right after the press with no await.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        press("Retry");
        assertTrue(main.homeRecycler.getAdapter() instanceof HomeAdapter2);

        // Back asks for confirmation, and Yes finishes the activity.
        main.onBackPressed();
        press("Yes");
        assertTrue(main.isFinishing());
    }

    @Test
    public void sliderErrorDialogRetryReloadsTheHome() throws Exception {
        String slider = AppConfig.sliderUrl;
        // Renaming the endpoint makes the slider request fail, which brings up the error dialog
        // instead of a filled home.
        AppConfig.sliderUrl = AppConfig.sliderUrl.replace("fetch_video_slider", "fetch_none");
        try {
            Ekadanshtraya_MainActivityEE main = main();
            press("I Agree");
            RecyclerView.Adapter before = main.homeRecycler.getAdapter();
            // Waits for a MaterialDialog whose positive button reads Retry, since other dialogs
            // can be the latest one.
            await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                    && "Retry".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getText().toString()));
            press("Retry");
            // Retry reloads the home with a new adapter instance, not the one present before.
            assertTrue(main.homeRecycler.getAdapter() != before);
        } finally {
            // Restored even when an assertion fails, so later tests use the real slider endpoint.
            AppConfig.sliderUrl = slider;
        }
    }

    @Test
    public void tablesAreCreatedOnceAndTheAcceptedNoticeStaysAccepted() {
        Ekadanshtraya_MainActivityEE main = main();
        // table_info returns one row per column, and index 1 of each row is the column name.
        Cursor c = AppConfig.database.rawQuery("pragma table_info(db_fav)", null);
        StringBuilder cols = new StringBuilder();
        while (c.moveToNext()) cols.append(c.getString(1)).append(',');
        // Exact names and order of the favourites table's columns, each followed by a comma.
        assertEquals("id,v_id,v_name,v_video_desc,v_video_genre,v_video_id,v_poster,v_image,menu_id,submenu_id,type_id,likes,views,v_type_name,menu_name,v_duration,", cols.toString());
        new app.data.UiHelper(main).handleAdLimit();
        // After handleAdLimit runs on a fresh UiHelper, db_f_ad holds exactly one row.
        assertEquals(1, AppConfig.database.rawQuery("select ad_limit from db_f_ad", null).getCount());
        press("I Agree");
        // The screen is built a second time. The settings table still has a single row, and the
        // home loads without pressing I Agree again.
        Ekadanshtraya_MainActivityEE again = main();
        c = AppConfig.database.rawQuery("select i_disc from db_setting", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // The accepted notice is stored as the text 1 in i_disc.
        assertEquals("1", c.getString(0));
        assertTrue(again.homeRecycler.getAdapter() instanceof HomeAdapter2);
    }

    /**
     * One video record with HTML text. The name holds &amp;, the description a <p> paragraph and
     * the duration &nbsp;, so decoding is visible in the results.
     */
    static final String VIDEO = "{\"app_video_id\":\"7\",\"app_video_name\":\"Tom &amp; Jerry\",\"app_video_desc\":\"<p>Two</p>\","
            + "\"app_video_genre\":\"Comedy\",\"app_video_path\":\"yt7\",\"app_video_poster\":\"p7\",\"app_video_image_path\":\"w7\","
            + "\"app_menu_id\":\"4\",\"app_sub_menu_id\":\"9\",\"app_movietype_id\":\"1\",\"app_video_like\":\"5\",\"app_video_view\":\"50\","
            + "\"app_movietype_name\":\"Feature\",\"app_menu_name\":\"Comedies\",\"app_video_duration\":\"1h&nbsp;2m\"}";

    @Test
    public void parsersReadTheirOwnArrayAndDecodeTheTextFields() {
        // The second record is made by replacing the quoted value "7", which only matches
        // app_video_id. Unquoted suffixes like yt7 or p7 are left alone, so the two records differ
        // only by id: 7 and 8.
        VideoParser videos = new VideoParser("{\"scode\":\"200\",\"app_video\":[" + VIDEO + "," + VIDEO.replace("\"7\"", "\"8\"") + "]}");
        videos.parse();
        assertEquals(2, videos.ids.length);
        assertEquals("8", videos.ids[1]);
        assertEquals("Tom & Jerry", videos.names[0]);
        // The paragraph tags are gone, and trim drops the whitespace left around the converted
        // text.
        assertEquals("Two", videos.descriptions[0].trim());
        assertEquals("yt7", videos.paths[0]);
        // &nbsp; decodes to a non-breaking space, U+00A0, not a plain space.
        assertEquals("1h\u00a02m", videos.durations[0]);

        SliderVideoParser slider = new SliderVideoParser("{\"scode\":\"200\",\"app_video\":[" + VIDEO + "]}");
        slider.parse();
        // The slider parser ignores the app_video array, so with no slider_video key its ids stay
        // null.
        assertNull(slider.ids);
        slider = new SliderVideoParser("{\"scode\":\"200\",\"slider_video\":[" + VIDEO + "]}");
        slider.parse();
        assertEquals("Comedies", slider.menuNames[0]);
        assertEquals("p7", slider.posters[0]);
    }
}
