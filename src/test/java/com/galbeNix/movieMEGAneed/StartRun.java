/*
 * Starts the app from its launcher intent and follows each screen it opens, until no new screen
 * has opened for 3 s or 30 s have passed in all. open() turns each started intent into a fully
 * set-up activity. Each pass of the loop idles the main looper and opens the next queued intent.
 * The last screen, or its latest dialog if one is showing, is then walked for visible texts and
 * drawn into a 1080x1920 bitmap.
 */
package com.galbeNix.movieMEGAneed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start command (README): runs the launcher activity against the server stand-in, follows the screens it opens,
 * then prints the screen it reaches and writes a picture of it to target/screen.png. Not a test (surefire skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    public static void main(String[] args) {
        // Exits with 0 when the run succeeds and 1 otherwise.
        System.exit(org.junit.runner.JUnitCore.runClasses(StartRun.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer.shared();
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        // quietSince moves forward each time a screen opens, while end stays fixed, so a chain of
        // screens still stops after 30 s.
        long quietSince = System.currentTimeMillis(), end = quietSince + 30000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
                quietSince = System.currentTimeMillis();
            }
            // The short sleep lets work on other threads finish and post results before the next
            // idle.
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // A dialog that is still showing covers the screen, so its window is reported and drawn
        // instead of the activity's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        // The view is measured and laid out at exactly the bitmap's size, because nothing else
        // gives it a size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates the target folder if it is missing, so the file can be opened.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; with none, getComponent() returns null and
        // this line throws a NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and child views are visited in order, so the list follows the
        // view tree depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
