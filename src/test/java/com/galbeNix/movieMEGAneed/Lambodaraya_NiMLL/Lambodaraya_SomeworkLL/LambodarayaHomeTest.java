/*
 * Tests the LL home fragment and the list screens it opens, against the shared stub server.
 * openHome builds the main activity and waits until the home fragment's loading bar hides, and
 * expected rows come from fetching the same feed and taking each item's title in order. listTitles
 * builds whatever activity an intent names, found by its class name, and returns the card titles
 * of its recycler view, so every list screen is checked the same way. Tests that swap a static
 * URL, the active network or the AsyncTask executor restore what they change where they can, since
 * these outlive a single test.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Await.awaitStart;
import static com.galbeNix.movieMEGAneed.Await.loadConfig;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.home2.HomeFragment;
import app.media.core.ads.data.ApiConstants;
import app.media.core.ads.data.CardAdapter;
import app.media.core.ads.data.CategoryAdapter;
import app.media.core.ads.data.Movie;
import app.util.HttpUtil;
import server.StubServer;

/** LL home, "more" lists, genre and category lists, search, favourites, list banner chain. */
@RunWith(RobolectricTestRunner.class)
public class LambodarayaHomeTest {
    // Started before AdConfig is loaded, so that its setting points at this server.
    private static final StubServer SERVER = StubServer.shared();

    @Before
    public void fillConfig() {
        // Loads the config before each test so the static URLs the screens read are set.
        loadConfig();
    }

    private static HomeFragment openHome() {
        Lambodaraya_MainActLL main = Robolectric.buildActivity(Lambodaraya_MainActLL.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Rows fill after a request, so the test waits on the loading bar before reading them.
        await(() -> home.loadingBar.getVisibility() == View.GONE);
        return home;
    }

    /** Opens the started list screen and waits for its cards. */
    private static List<String> listTitles(Intent intent) {
        // Resolves the started class by name; an unknown name becomes an AssertionError, so it
        // counts as a failed check.
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        RecyclerView list = Robolectric.buildActivity(type, intent).setup().get().findViewById(R.id.recyclerView);
        // The adapter is only set once the list has loaded, so its presence is the signal to read
        // the titles.
        await(() -> list.getAdapter() != null);
        return titles(list);
    }

    private static List<String> titles(RecyclerView row) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's movies field directly, so no card has to be bound or laid out.
        for (Movie movie : ((CardAdapter) row.getAdapter()).movies) {
            titles.add(movie.getTitle());
        }
        return titles;
    }

    /**
     * Returns titles in array order, so comparing lists also checks row order.
     */
    private static List<String> served(JSONArray items) throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            titles.add(items.getJSONObject(i).getString(ApiConstants.TITLE_KEY));
        }
        return titles;
    }

    @Test
    public void homeLeftBeforeItsRequestEndsDropsTheAnswer() {
        // The paused executor keeps the home request from running until the activity is destroyed;
        // the late answer must then leave latestList empty.
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        ActivityController<Lambodaraya_MainActLL> controller = Robolectric.buildActivity(Lambodaraya_MainActLL.class).setup();
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        controller.pause().stop().destroy();
        requests.runAll();
        // The loading bar still hides once the late request ends.
        await(() -> home.loadingBar.getVisibility() == View.GONE);
        assertTrue(home.latestList.isEmpty());
    }

    @Test
    public void homeShowsServedRowsAndRecentMovies() throws Exception {
        HomeFragment home = openHome();
        // Each of the four rows must match its feed array, order included; the category strip
        // holds ten chips.
        JSONObject feed = new JSONObject(HttpUtil.getJsonFromUrl(ApiConstants.HOME_URL)).getJSONObject(ApiConstants.ROOT_KEY);
        assertEquals(served(feed.getJSONArray(ApiConstants.LATEST_KEY)), titles(home.rvLatest));
        assertEquals(served(feed.getJSONArray(ApiConstants.FEATURED_KEY)), titles(home.rvFeatured));
        assertEquals(served(feed.getJSONArray(ApiConstants.ACTION_KEY)), titles(home.rvAction));
        assertEquals(served(feed.getJSONArray(ApiConstants.CRIME_KEY)), titles(home.rvCrime));
        assertEquals(10, home.rvCategory.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.cardCrime.getVisibility());
        // Nothing opened yet: the recent row is hidden.
        assertEquals(View.GONE, home.cardRecent.getVisibility());

        // The update picture carries the slider title, the store id opened on a tap.
        assertEquals(View.VISIBLE, home.updateLayout.getVisibility());
        home.updatePic.performClick();
        // awaitStart waits for the started VIEW intent, whose data is the market link built from
        // the slider title.
        assertEquals("market://details?id=com.example.classicreels", awaitStart(home.getActivity()).getDataString());

        // A card opens the detail, which records the movie; the next home shows it first in the recent row.
        CardAdapter latest = (CardAdapter) home.rvLatest.getAdapter();
        // Opens position 1 and then position 0, so the recent row, newest first, lists latest 0
        // then latest 1, the first two latest titles.
        for (int position : new int[]{1, 0}) {
            // Holders are created and bound by hand because the row is not laid out.
            RecyclerView.ViewHolder card = latest.createViewHolder(home.rvLatest, 0);
            latest.bindViewHolder((CardAdapter.CardHolder) card, position);
            card.itemView.performClick();
            Intent detail = awaitStart(home.getActivity());
            assertEquals(latest.movies.get(position).getId(), detail.getIntExtra("id", -1));
            Lambodaraya_DetailItemLL opened = Robolectric.buildActivity(Lambodaraya_DetailItemLL.class, detail).setup().get();
            // Each detail must load before the next card opens, so the movies are recorded in
            // click order.
            await(() -> opened.movieUrl != null);
        }
        // A newly built home reads the recorded movies, and its recent card shows.
        HomeFragment again = openHome();
        assertEquals(View.VISIBLE, again.cardRecent.getVisibility());
        assertEquals(titles(home.rvLatest).subList(0, 2), titles(again.rvRecent));
    }

    @Test
    public void homeOfflineToastsAndFailedFeedShowsNoData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Keeps the active network and then clears it, so the home sees no connection and toasts
        // conne_msg1; the network is set back afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openHome();
        assertEquals(app.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        String homeUrl = ApiConstants.HOME_URL;
        // ll/none is a path for which getJsonFromUrl returns null, as the last test checks, so the
        // home must toast nodata, show its no-data layout and hide the scroll view.
        ApiConstants.HOME_URL = SERVER.url() + "ll/none";
        try {
            HomeFragment home = openHome();
            assertEquals(app.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, home.noDataLayout.getVisibility());
            assertEquals(View.GONE, home.scrollView.getVisibility());
        } finally {
            ApiConstants.HOME_URL = homeUrl;
        }
    }

    @Test
    public void rowButtonsOpenTheirLists() throws Exception {
        HomeFragment home = openHome();
        home.btnUpdate.performClick();
        Intent more = awaitStart(home.getActivity());
        assertEquals(Lambodaraya_MoreActLL.class.getName(), more.getComponent().getClassName());
        // containsAll, because the more list may hold more titles than the home row.
        assertTrue(listTitles(more).containsAll(titles(home.rvLatest)));

        home.btnPopular.performClick();
        Intent popular = awaitStart(home.getActivity());
        assertEquals(Lambodaraya_TheFeaturedActLL.class.getName(), popular.getComponent().getClassName());
        assertTrue(listTitles(popular).containsAll(titles(home.rvFeatured)));
    }

    @Test
    public void genreButtonAndCategoryChipOpenTheirMovies() throws Exception {
        HomeFragment home = openHome();
        home.btnAction.performClick();
        Intent genre = awaitStart(home.getActivity());
        assertEquals(Lambodaraya_GenreActLL.class.getName(), genre.getComponent().getClassName());
        // The action button passes actionLink as Id and a fixed name, and the genre list must
        // equal the action row exactly.
        assertEquals(HomeFragment.actionLink, genre.getStringExtra("Id"));
        assertEquals("Chose Your Action", genre.getStringExtra("name"));
        assertEquals(titles(home.rvAction), listTitles(genre));

        // Category 1 of the strip is the action genre.
        CategoryAdapter categories = (CategoryAdapter) home.rvCategory.getAdapter();
        // The chip at position 0 must pass Id "1" and its own name, and list the same titles as
        // the action row.
        CategoryAdapter.CategoryHolder chip = categories.createViewHolder(home.rvCategory, 0);
        categories.bindViewHolder(chip, 0);
        chip.itemView.performClick();
        Intent category = awaitStart(home.getActivity());
        assertEquals(Lambodaraya_GenreAllActLL.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("Id"));
        assertEquals(categories.categories.get(0).getName(), category.getStringExtra("name"));
        assertEquals(titles(home.rvAction), listTitles(category));
    }

    @Test
    public void searchAndFavouritesFromTheToolbar() throws Exception {
        Lambodaraya_MainActLL main = Robolectric.buildActivity(Lambodaraya_MainActLL.class).setup().get();
        Toolbar bar = main.findViewById(androidx.appcompat.R.id.action_bar);
        // Waits until the toolbar menu holds the search item before expanding it.
        await(() -> bar.getMenu().findItem(R.id.action_search) != null);
        MenuItem searchItem = bar.getMenu().findItem(R.id.action_search);
        searchItem.expandActionView();
        ((SearchView) searchItem.getActionView()).setQuery("harbor", true);
        Intent search = awaitStart(main);
        assertEquals(Lambodaraya_SearchActLL.class.getName(), search.getComponent().getClassName());
        assertEquals("harbor", search.getStringExtra("search"));
        assertEquals(new HashSet<>(Arrays.asList("The Silent Harbor", "Harbor of Lost Souls")), new HashSet<>(listTitles(search)));

        // Mark a movie on its detail screen; the favourites list of the toolbar shows it.
        Context app = RuntimeEnvironment.getApplication();
        Lambodaraya_DetailItemLL detail = Robolectric.buildActivity(Lambodaraya_DetailItemLL.class,
                new Intent(app, Lambodaraya_DetailItemLL.class).putExtra("id", 3)).setup().get();
        await(() -> detail.movieUrl != null);
        // Marks movie 3 as a favourite; the favourites item is then selected directly, and its
        // list must hold only that title.
        detail.favoriteIcon.performClick();
        main.onOptionsItemSelected(bar.getMenu().findItem(R.id.action_favorite));
        Intent favourites = awaitStart(main);
        assertEquals(Lambodaraya_FavoriteActLL.class.getName(), favourites.getComponent().getClassName());
        assertEquals(Arrays.asList(detail.title), listTitles(favourites));
    }

    @Test
    public void listBannerChainEndsInStartAppBanner() throws Exception {
        // The favourites screen uses the same three-banner chain as the detail screen.
        Lambodaraya_FavoriteActLL favourites = Robolectric.buildActivity(Lambodaraya_FavoriteActLL.class).setup().get();
        RelativeLayout adView = favourites.findViewById(R.id.adView);
        await(() -> adView.getChildCount() == 3);
        assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(favourites.mobileAdView, adView.getChildAt(1));
        assertTrue(adView.getChildAt(2) instanceof Banner);
    }

    @Test
    public void feedParseKeepsMoviesAndSkipsBadBodies() throws Exception {
        // A one-item body gives one movie with id 3; null, empty and HTML bodies give an empty
        // list.
        List<Movie> movies = MovieListTask.parseMovies(HttpUtil.getJsonFromUrl(SERVER.url() + "ll/item?id=3"));
        assertEquals(1, movies.size());
        assertEquals(3, movies.get(0).getId());
        assertEquals(0, MovieListTask.parseMovies(null).size());
        assertEquals(0, MovieListTask.parseMovies("").size());
        assertEquals(0, MovieListTask.parseMovies("<html></html>").size());
        // ll/none makes getJsonFromUrl return null, which the offline test uses to reach the
        // no-data state.
        assertEquals(null, HttpUtil.getJsonFromUrl(SERVER.url() + "ll/none"));
    }
}
