/*
 * Catches a failed Audience Network ad on the main screen and puts an AdMob smart banner in its
 * place. The banner goes inside the adView container, which is also saved to the activity's static
 * spareAdContainer. A MainBannerFallbackListener on that AdView adds a StartApp banner if AdMob
 * fails as well, which makes a three-step chain. The success callbacks are empty.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class MainAdListener implements AdListener {
    public final Lambodaraya_MainActLL mainActivity;

    public MainAdListener(Lambodaraya_MainActLL mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Lambodaraya_MainActLL.spareAdContainer = mainActivity.findViewById(R.id.adView);
        mainActivity.mobileAdView = new AdView(mainActivity.getApplicationContext());
        mainActivity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        mainActivity.mobileAdView.setAdSize(AdSize.SMART_BANNER);

        // The view is added to the container before loading, so it can show as soon as an ad
        // arrives.
        Lambodaraya_MainActLL.spareAdContainer.addView(mainActivity.mobileAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        mainActivity.mobileAdView.setAdListener(new MainBannerFallbackListener(this));
        mainActivity.mobileAdView.loadAd(adRequest);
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
