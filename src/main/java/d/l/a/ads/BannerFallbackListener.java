package d.l.a.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;

/**
 * Facebook banner listener of the start screen. An error starts the AdMob banner in the same
 * container, and that banner's failure adds a StartApp banner (StartBannerFallbackListener).
 */
public class BannerFallbackListener implements AdListener {
    public final Lambodaraya_MiamiLL activity;

    public BannerFallbackListener(Lambodaraya_MiamiLL activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The AdMob banner goes into the static admobContainer, the same container the StartApp
        // step may add to later.
        activity.admobBanner = new AdView(activity.getApplicationContext());
        activity.admobBanner.setAdUnitId(AdConfig.admobBannerId);
        activity.admobBanner.setAdSize(AdSize.SMART_BANNER);
        Lambodaraya_MiamiLL.admobContainer.addView(activity.admobBanner);
        // Set before loadAd so that an AdMob load failure reaches the StartApp step.
        activity.admobBanner.setAdListener(new StartBannerFallbackListener(activity));
        activity.admobBanner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A loaded Facebook banner needs nothing more; the chain stops here.
     */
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
