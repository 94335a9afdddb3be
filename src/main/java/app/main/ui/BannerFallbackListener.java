/*
 * Google ads listener that, when the Google banner fails to load, puts a StartApp banner into the
 * same adView container instead. The load, open, leave and close callbacks do nothing.
 */
package app.main.ui;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class BannerFallbackListener extends AdListener{

    public final FacebookBannerListener host;

    public BannerFallbackListener(FacebookBannerListener host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The container is found through the host listener's activity, so that activity must still
        // have its layout when the failure arrives.
        RelativeLayout adLayout = host.activity.findViewById(R.id.adView);
        Banner bannerAd = new Banner(host.activity.getApplicationContext());
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The banner is centred horizontally and sized to its own content.
        adLayout.addView(bannerAd, bannerParameters);
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdClosed() {}
}
