/*
 * On the more screen, reacts only to an Audience Network error. It swaps in an AdMob smart banner,
 * sized to the screen width, inside the activity's adView container, and it keeps that container
 * in a static field. The banner's listener, MoreBannerFallbackListener, adds a StartApp banner if
 * the AdMob request also fails.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MoreActLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class MoreAdListener implements AdListener {
    public final Lambodaraya_MoreActLL moreActivity;

    public MoreAdListener(Lambodaraya_MoreActLL moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Lambodaraya_MoreActLL.spareAdContainer = moreActivity.findViewById(R.id.adView);
        moreActivity.mobileAdView = new AdView(moreActivity.getApplicationContext());
        moreActivity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        moreActivity.mobileAdView.setAdSize(AdSize.SMART_BANNER);
        Lambodaraya_MoreActLL.spareAdContainer.addView(moreActivity.mobileAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The listener goes on before loadAd so that a failure of this very request is delivered
        // to it.
        moreActivity.mobileAdView.setAdListener(new MoreBannerFallbackListener(this));
        moreActivity.mobileAdView.loadAd(adRequest);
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
