package com.galbeNix.movieMEGAneed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import d.l.a.ads.AdConfig;

/** Test steps shared by the parts' tests: the main looper is paused, so it is run until a result shows. */
public final class Await {
    private Await() {
    }

    /** Runs the main looper until the condition holds (bounded: 10 s). */
    public static void await(BooleanSupplier condition) {
        // 200 rounds with a 50 ms sleep between checks give about 10 s of sleep, plus the time
        // spent idling.
        for (int i = 0; i < 200; i++) {
            // Runs the tasks posted to the paused main looper, so server callbacks land before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs the splash once, which loads the config from the server into AdConfig and ApiConstants. */
    public static void loadConfig() {
        // Static config survives between tests in one JVM, so the splash runs at most once while
        // singleChannelUrl stays set.
        if (AdConfig.singleChannelUrl == null) {
            awaitStart(Robolectric.buildActivity(Lambodaraya_SplashyLL.class).setup().get());
        }
    }

    /** The next activity that the given one starts. */
    public static Intent awaitStart(Activity activity) {
        // A one-slot array, because the lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept on the first
        // non-null read.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
