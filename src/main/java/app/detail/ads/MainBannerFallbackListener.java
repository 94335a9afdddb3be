/*
 * When the main screen's AdMob banner fails, adds a StartApp banner to the same adView container
 * as a last resort; opened, closed, left-application and loaded events are ignored.
 */
package app.detail.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class MainBannerFallbackListener extends AdListener {
    public final MainAdListener mainAdListener;

    public MainBannerFallbackListener(MainAdListener mainAdListener) {
        this.mainAdListener = mainAdListener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        RelativeLayout adContainer = mainAdListener.mainActivity.findViewById(R.id.adView);
        Banner startappBanner = new Banner(mainAdListener.mainActivity.getApplicationContext());
        // Wrap-content sizing with CENTER_HORIZONTAL centers the banner horizontally, and any
        // error code leads to this same fallback.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainer.addView(startappBanner, params);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }
}
