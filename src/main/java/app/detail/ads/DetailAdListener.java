/*
 * Handles events from the Facebook Audience Network banner on the Lambodaraya_DetailItemLL screen,
 * and only a failed load does anything. On error it builds a Google Mobile Ads smart banner and
 * places it in the R.id.adView container. It keeps the banner in the activity's mobileAdView field
 * and the container in the class-wide spareAdContainer. It then loads the banner with a
 * DetailBannerFallbackListener, which can add a third banner if this one fails too.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class DetailAdListener implements AdListener {
    /**
     * Screen whose views and fields the error path writes; the fallback listener reaches the same
     * activity through this field.
     */
    public final Lambodaraya_DetailItemLL activity;

    public DetailAdListener(Lambodaraya_DetailItemLL activity) {
        this.activity = activity;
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

    @Override
    public void onError(Ad ad, AdError adError) {
        // Stored on a static field of the activity class, so every instance of that screen shares
        // this container reference.
        Lambodaraya_DetailItemLL.spareAdContainer = activity.findViewById(R.id.adView);
        activity.mobileAdView = new AdView(activity.getApplicationContext());
        activity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        activity.mobileAdView.setAdSize(AdSize.SMART_BANNER);
        Lambodaraya_DetailItemLL.spareAdContainer.addView(activity.mobileAdView);     // Fallback Banner Ad to GoogleBanner adView
        // The request marks one hashed device id as a test device, so that device gets test ads
        // while others get live ones.
        final AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The listener is set before loadAd so a failure of this very load reaches the next
        // fallback stage.
        activity.mobileAdView.setAdListener(new DetailBannerFallbackListener(this));
        activity.mobileAdView.loadAd(request);
    }

}
