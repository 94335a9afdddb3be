package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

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

import java.util.function.BooleanSupplier;

/** Steps shared by the EE screen tests. */
final class EkadanshtrayaScreens {
    private EkadanshtrayaScreens() {
    }

    static Ekadanshtraya_MainActivityEE main() {
        return Robolectric.buildActivity(Ekadanshtraya_MainActivityEE.class).setup().get();
    }

    /** Opens the screen the activity started, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for a dialog newer than the given one, with the given positive button. */
    static MaterialDialog dialog(Dialog before, String positive) {
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(positive, dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        return dialog;
    }
}
