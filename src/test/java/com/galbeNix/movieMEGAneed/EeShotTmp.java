package com.galbeNix.movieMEGAneed;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EeShotTmp {
    @Test
    public void shot() throws Exception {
        server.StubServer.shared();
        Ekadanshtraya_MainActivityEE main = EkadanshtrayaMainTest.home();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); }
        draw(main.getWindow().getDecorView(), "/tmp/eemain/home.png");
        main.drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        draw(main.getWindow().getDecorView(), "/tmp/eemain/drawer.png");
        main.onBackPressed(); main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        draw(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "/tmp/eemain/exit.png");
    }
    static void draw(View root, String f) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
