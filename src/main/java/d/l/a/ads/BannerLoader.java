package d.l.a.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galbeNix.movieMEGAneed.R;

/**
 * Starts the Facebook banner of an LL screen in its R.id.adView; the listener carries on the
 * banner chain when it fails.
 */
public class BannerLoader {
    /**
     * The screen must hold a RelativeLayout with id adView, or the cast fails.
     */
    public static void loadBanner(Activity activity, AdListener listener) {
        AdView adView = new AdView(activity.getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) activity.findViewById(R.id.adView)).addView(adView);
        // Set before loadAd so that an early error still reaches the fallback listener.
        adView.setAdListener(listener);
        adView.loadAd();
    }
}
