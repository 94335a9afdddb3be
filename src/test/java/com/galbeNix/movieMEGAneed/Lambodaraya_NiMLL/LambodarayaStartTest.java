/*
 * Covers app start from the launcher intent: the splash fetches a config from the shared stub
 * server and, depending on its checkIt and version fields, opens the start screen or the movie
 * categories, or stops at an update dialog. With no network, or when the config fetch fails, it
 * shows a network dialog instead. Further tests check the start screen's three buttons and banner
 * container, the interstitial call counter, and the handler for opened push notifications. The
 * server object is shared by every test, so setUp resets the fields that tests change.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL;

import static com.galbeNix.movieMEGAneed.Await.await;
import static com.galbeNix.movieMEGAneed.Await.awaitStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;
import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_MainMM;
import com.galbeNix.movieMEGAneed.R;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import d.l.a.ads.AdConfig;
import d.l.a.ads.InterstitialManager;
import server.StubServer;

/** App start (splash, config, update, no network), start screen, opened push notification. */
@RunWith(RobolectricTestRunner.class)
public class LambodarayaStartTest {
    // Started before AdConfig is loaded, so that its setting points at this server.
    private static final StubServer SERVER = StubServer.shared();

    /**
     * Resets both fields to the values that lead to the start screen, because other tests change
     * them on the shared server.
     */
    @Before
    public void setUp() {
        SERVER.checkIt = "true";
        SERVER.version = "1.0";
    }

    /**
     * Reads the launcher intent from the package manager, so each launch also checks that the
     * manifest makes the splash the launcher activity.
     */
    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Lambodaraya_SplashyLL.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Lambodaraya_SplashyLL.class, launcher).setup().get();
    }

    /**
     * Polls until any AlertDialog exists, then returns the latest one.
     */
    private static AlertDialog awaitDialog() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void configCheckItTrueOpensStartScreen() throws Exception {
        Activity splash = launch();
        // awaitStart waits for the splash to start its next screen; checkIt "true" must lead to
        // the start screen and finish the splash, and the loaded config must set homeUrl under the
        // server's URL.
        assertEquals(Lambodaraya_MiamiLL.class.getName(), awaitStart(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(SERVER.url() + "ll/home", AdConfig.homeUrl);
    }

    @Test
    public void configOtherCheckItOpensMovieCategories() throws Exception {
        // Any other value takes the categories branch, and the splash still finishes.
        SERVER.checkIt = "false";
        Activity splash = launch();
        assertEquals(Mahodaraya_MainMM.class.getName(), awaitStart(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonOpensUpdateLink() throws Exception {
        // With server version 2.0 the splash must stop at the update dialog and start nothing
        // until the positive button sends a VIEW intent to the update link.
        SERVER.version = "2.0";
        Activity splash = launch();
        AlertDialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(SERVER.url() + "ll/update", view.getDataString());
    }

    @Test
    public void noNetworkShowsDialogWhoseOkClosesTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the default network inactive before launch, so the splash shows the network
        // dialog; its OK button must finish the splash.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Activity splash = launch();
        AlertDialog dialog = awaitDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Network Not Available"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedConfigFetchShowsNetworkDialogAndOpensNothing() {
        // Saves the static server setting and restores it in finally, because AdConfig keeps it
        // for every later test.
        String server = AdConfig.server;
        AdConfig.server = SERVER.url() + "missing/";
        // The paused executor holds the task's background work until runAll, so launch returns
        // before the request runs and the test decides when it ends.
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        try {
            Activity splash = launch();
            // The whole task ends here, and its end is not handled as a loaded config:
            // no screen opens, nothing throws.
            requests.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            // No waiting here: runAll and idle have already run the task and its main-thread part,
            // so the dialog must exist now.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Network Not Available"));
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            AdConfig.server = server;
        }
    }

    @Test
    public void startScreenButtonsAndBannerChain() {
        // Idles once so work posted during setup, including the banner chain, runs before the
        // clicks.
        Lambodaraya_MiamiLL start = Robolectric.buildActivity(Lambodaraya_MiamiLL.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each click is followed by reading the next started activity, which also removes it, so
        // each assertion sees only its own button's intent.
        start.findViewById(R.id.ll_start).performClick();
        assertEquals(Ekadanshtraya_MainActivityEE.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.ll_rate).performClick();
        assertEquals(Lambodaraya_MainActLL.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.ll_bhoj).performClick();
        assertEquals(Mahodaraya_MainMM.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Facebook banner, then AdMob banner, then the StartApp banner, all in the banner container.
        RelativeLayout banners = start.findViewById(R.id.admobViewContainer);
        // The container ends with three children: index 1 is the AdMob view and index 2 the
        // StartApp banner.
        assertEquals(3, banners.getChildCount());
        assertTrue(banners.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        assertTrue(banners.getChildAt(2) instanceof Banner);
        // The native ad failed: its container stays empty.
        assertEquals(0, ((RelativeLayout) start.findViewById(R.id.starApp)).getChildCount());
    }

    @Test
    public void interstitialIsAskedForOnEveryAdCountthCall() {
        Context app = RuntimeEnvironment.getApplication();
        // The statics are set first because they outlive a test; with adCount 3 and the counter at
        // 0, calls one and two leave interstitialAd null, and the third creates it and brings
        // callCount back to 0.
        AdConfig.adCount = 3;
        InterstitialManager.callCount = 0;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.showInterstitialIfDue(app);
        InterstitialManager.showInterstitialIfDue(app);
        assertNull(InterstitialManager.interstitialAd);
        InterstitialManager.showInterstitialIfDue(app);
        assertNotNull(InterstitialManager.interstitialAd);
        assertEquals(0, InterstitialManager.callCount);
        // Runs the work that loading the interstitial posted, inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationLogsCustomKeyAndActionId() throws Exception {
        // Builds by hand an opened-notification result with customkey in its additional data and
        // an ActionTaken action with id watch-now.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject().put("customkey", "promo42");
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.ActionTaken;
        result.action.actionID = "watch-now";
        // The handler the application gave OneSignal at start.
        OneSignal.notificationOpenedHandler.notificationOpened(result);
        // Collects the messages logged under the OneSignalExample tag; the list is also the
        // failure message, so a mismatch shows what was logged.
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.contains("customkey set with value: promo42"));
        assertTrue(logged.toString(), logged.contains("Button pressed with id: watch-now"));
    }
}
