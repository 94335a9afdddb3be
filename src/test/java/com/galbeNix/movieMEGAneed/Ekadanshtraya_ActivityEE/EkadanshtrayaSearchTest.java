/*
 * Drives the EE search flow under Robolectric against the shared stub server. Before each test,
 * the main screen is built, its search tab is tapped, and the search activity is built from the
 * intent that tap started. Each test then types into the search field and follows the next started
 * intent into a result screen. Result screens are built from the captured intent, so they see
 * exactly the extras the search screen set, unless a test edits that intent first. Dialog checks
 * compare against the dialog that was latest before the step, so an older dialog is not mistaken
 * for the one the step shows.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.dialog;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.main;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.next;
import static com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.EkadanshtrayaScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppConfig;
import d.l.a.ads.AdConfig;
import server.StubServer;

/** The search screen (field, clear icon, IME action and button, menu list) and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class EkadanshtrayaSearchTest {
    private Ekadanshtraya_SearchActivityEE search;

    /**
     * Initialized when the class loads, so the shared server is in place before the setup step
     * opens the main screen.
     */
    private static final StubServer SERVER = StubServer.shared();

    /**
     * Runs before every test, so each one starts from a new main screen and search screen; next
     * fails the test if the tab started a different class.
     */
    @Before
    public void openSearch() {
        Ekadanshtraya_MainActivityEE main = main();
        main.findViewById(R.id.main_tab_search).performClick();
        search = next(main, Ekadanshtraya_SearchActivityEE.class);
    }

    /**
     * Fires the IME search action as the keyboard would, then builds the result activity from the
     * started intent; fails if no result screen was started.
     */
    private Ekadanshtraya_SearchResultActivityEE searchFor(String text) {
        search.searchInput.setText(text);
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, Ekadanshtraya_SearchResultActivityEE.class);
    }

    @Test
    public void searchByImeActionOrButtonListsTheMatchingTitles() {
        // Waits for the menu list to hold its five sections, then checks that with an empty field
        // neither the clear icon nor the search card shows.
        await(() -> search.sections.size() == 5);
        assertEquals(View.GONE, search.closeIcon.getVisibility());
        assertEquals(View.GONE, search.searchCard.getVisibility());

        // Typing alone must make both controls visible.
        search.searchInput.setText("the");
        assertEquals(View.VISIBLE, search.closeIcon.getVisibility());
        assertEquals(View.VISIBLE, search.searchCard.getVisibility());
        search.searchCard.performClick();
        // The button path must carry the typed text and the configured search URL as extras;
        // searchFor then checks that the IME path reaches the result screen too.
        Intent byButton = shadowOf(search).getNextStartedActivity();
        assertEquals("the", byButton.getStringExtra("search_text"));
        assertEquals(AppConfig.searchUrl, byButton.getStringExtra("service"));

        Ekadanshtraya_SearchResultActivityEE results = searchFor("the");
        assertEquals("SEARCH RESULT", results.getSupportActionBar().getTitle());
        // Waits until the shows have arrived and the load-more indicator is hidden, so the loop
        // checks a finished list; each title, lowercased, must contain the query.
        await(() -> results.shows != null && results.shows.size() > 0 && results.loadMoreIndicator.getVisibility() == View.GONE);
        for (app.model.Show show : results.shows) {
            assertTrue(show.name, show.name.toLowerCase().contains("the"));
        }

        search.closeIcon.performClick();
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.GONE, search.closeIcon.getVisibility());
    }

    @Test
    public void emptyFieldOnlyToasts() {
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter search keyword", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void noResultGivesTryAgainWhichClosesTheResults() {
        // Captured before the search so dialog() waits for a newer dialog rather than returning
        // one left from setup.
        Dialog before = ShadowDialog.getLatestDialog();
        Ekadanshtraya_SearchResultActivityEE results = searchFor("zzqx");
        // With no match, the positive "Try Again" button must finish the result screen, whose list
        // stays empty.
        dialog(before, "Try Again").getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(results.isFinishing());
        assertEquals(0, results.shows.size());
    }

    @Test
    public void failedSearchRequestShowsTheErrorDialog() {
        search.searchInput.setText("the");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Takes the intent the search screen started and replaces its service extra with a path
        // under the ad base URL that this test expects to fail.
        Intent failing = started(search, Ekadanshtraya_SearchResultActivityEE.class).putExtra("service", AdConfig.baseUrl + "missing.php");
        Dialog before = ShadowDialog.getLatestDialog();
        // Built by hand because the intent was edited; the failed request must show a dialog whose
        // positive button reads Retry.
        Robolectric.buildActivity(Ekadanshtraya_SearchResultActivityEE.class, failing).setup();
        dialog(before, "Retry");
    }
}
