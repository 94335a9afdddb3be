/*
 * Checks the EE ad dialog screen: how UiHelper counts loads in the db_f_ad table and starts the
 * dialog activity at its limit, how the dialog waits before creating an interstitial and then
 * finishes, and how the fallback interstitial's close finishes it. Time is advanced by idling the
 * Robolectric main looper for set durations, so each assertion sees the dialog at a known point of
 * its wait.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.data.AppConfig;
import app.data.UiHelper;
import app.ui.AdDialogListener;
import app.ui.InterstitialFallbackListener;
import server.StubServer;

/** The ad dialog every few counted loads (counter in db_f_ad), its wait, interstitial chain and close. */
@RunWith(RobolectricTestRunner.class)
public class EkadanshtrayaAdDialogTest {

    private static final StubServer SERVER = StubServer.shared();

    @Test
    public void countedLoadsOpenTheDialogAtTheLimit() {
        Ekadanshtraya_MainActivityEE main = Robolectric.buildActivity(Ekadanshtraya_MainActivityEE.class).setup().get();
        UiHelper helper = new UiHelper(main);
        StringBuilder opened = new StringBuilder();
        // For each of six loads, records D when the next started activity is the ad dialog and -
        // otherwise; getNextStartedActivity removes the intent it returns, so each load is judged
        // only by what it started.
        for (int load = 0; load < 6; load++) {
            helper.handleAdLimit();
            Intent next = shadowOf(main).getNextStartedActivity();
            opened.append(next != null && next.getComponent().getClassName().equals(Ekadanshtraya_AdDialogEE.class.getName()) ? 'D' : '-');
        }
        // seeded at the limit on first use, so the first two loads open it, then every third
        assertEquals("DD--D-", opened.toString());
        // group_concat joins ad_limit over every row, so the single value 1 shows that one row
        // exists and that its counter is 1 after the sixth load.
        assertEquals("1", DatabaseUtils.stringForQuery(AppConfig.database, "select group_concat(ad_limit) from db_f_ad", null));
    }

    @Test
    public void waitsTwoSecondsThenRunsTheInterstitialChainAndCloses() {
        Ekadanshtraya_AdDialogEE dialog = Robolectric.buildActivity(Ekadanshtraya_AdDialogEE.class).setup().get();
        // A back press during the wait must not close the dialog: after 1.5 s no interstitial
        // exists and the screen is not finishing.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(dialog.interstitialAd);
        assertFalse(dialog.isFinishing());

        // One more second (2.5 s in total) passes the two-second wait, so the interstitial has
        // been created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(dialog.interstitialAd);
        // Idles up to five times and stops as soon as the dialog finishes, since the ad callbacks
        // can post more than one message before the close.
        for (int i = 0; i < 5 && !dialog.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void closingTheFallbackInterstitialClosesTheDialog() {
        Ekadanshtraya_AdDialogEE dialog = Robolectric.buildActivity(Ekadanshtraya_AdDialogEE.class).setup().get();
        // The network stand-in never fills, so the fallback ad's close is called here.
        new InterstitialFallbackListener(new AdDialogListener(dialog), new InterstitialAd(dialog)).onAdClosed();
        // The fallback listener's close goes through AdDialogListener and must finish the dialog
        // activity.
        assertTrue(dialog.isFinishing());
    }
}
