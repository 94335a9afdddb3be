/*
 * Click handler that sends the user to the store listing named by Lambodaraya_MainActLL.rateAppId.
 * It tries the market: scheme first and falls back to the web store page when no app can handle
 * that scheme.
 */
package app.home2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;

public class RateAppListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public RateAppListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An empty rateAppId makes the click do nothing at all.
        if (!Lambodaraya_MainActLL.rateAppId.isEmpty()) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Lambodaraya_MainActLL.rateAppId)));
            } catch (ActivityNotFoundException e) {
                // No Play Store app installed: open the store page in a browser instead
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Lambodaraya_MainActLL.rateAppId)));
            }
        }
    }
}
