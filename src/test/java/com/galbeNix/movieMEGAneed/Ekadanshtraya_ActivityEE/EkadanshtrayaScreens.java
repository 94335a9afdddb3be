package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import static com.galbeNix.movieMEGAneed.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the EE screen tests. */
public final class EkadanshtrayaScreens {
    /**
     * Holds static steps only and is never instantiated.
     */
    private EkadanshtrayaScreens() {
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    public static Ekadanshtraya_MainActivityEE main() {
        return Robolectric.buildActivity(Ekadanshtraya_MainActivityEE.class).setup().get();
    }

    /** The screen the activity started, which must be of the given class. */
    public static Intent started(Activity from, Class<?> type) {
        // Takes the intent off the started queue, so a second call sees the next one or null; null
        // fails here with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the activity started, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Waits for a dialog newer than the given one (null: any), with the given positive button. */
    public static MaterialDialog dialog(Dialog before, String positive) {
        // Compared by reference: null as before accepts any MaterialDialog, and while the newest
        // dialog is not a MaterialDialog the wait goes on.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(positive, dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        return dialog;
    }

    /** Clicks the positive button of the newest dialog, which must show that text. */
    public static void press(String positive) {
        dialog(null, positive).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs what the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
