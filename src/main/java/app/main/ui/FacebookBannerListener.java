/*
 * Listens to a Facebook banner. On error it builds a Google AdView with the configured unit id and
 * smart-banner size, adds it to the adView container and loads it. If that load also fails,
 * BannerFallbackListener, given this listener as host, falls back to a StartApp banner. The other
 * Facebook callbacks do nothing.
 */
package app.main.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class FacebookBannerListener implements AdListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public FacebookBannerListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The container goes into a static field of the main activity, while the new AdView goes
        // into an instance field.
        Ekadanshtraya_MainActivityEE.adContainer = activity.findViewById(R.id.adView);
        activity.adView = new AdView(activity.getApplicationContext());
        activity.adView.setAdUnitId(AdConfig.admobBannerId);
        activity.adView.setAdSize(AdSize.SMART_BANNER);
        Ekadanshtraya_MainActivityEE.adContainer.addView(activity.adView);

        AdRequest banner = new AdRequest
                .Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // The fallback listener is attached before loadAd, so it is already in place when that
        // request fails.
        activity.adView.setAdListener(new BannerFallbackListener(FacebookBannerListener.this));
        activity.adView.loadAd(banner);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
