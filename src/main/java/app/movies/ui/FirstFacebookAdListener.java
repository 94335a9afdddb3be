/*
 * First fallback in the banner chain of Mahodaraya_FirstMM. When a Facebook Audience Network ad
 * reports an error, this builds an AdMob smart banner, stores it and its container in the
 * activity's fields, and starts loading it. A FirstBannerAdListener is attached so that an AdMob
 * failure falls through to a StartApp banner; the load, click and impression callbacks are empty.
 */
package app.movies.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_FirstMM;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class FirstFacebookAdListener implements com.facebook.ads.AdListener {
    public final Mahodaraya_FirstMM activity;

    public FirstFacebookAdListener(Mahodaraya_FirstMM activity){
        this.activity = activity;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        Mahodaraya_FirstMM.bottomAdContainer = activity.findViewById(R.id.adView);
        activity.admobAdView = new AdView(activity.getApplicationContext());
        activity.admobAdView.setAdUnitId(AdConfig.admobBannerId);
        activity.admobAdView.setAdSize(AdSize.SMART_BANNER);
        // The AdMob view is added to the container before its request is sent. If loading then
        // fails, FirstBannerAdListener adds the StartApp banner beside this view and leaves it in
        // place.
        Mahodaraya_FirstMM.bottomAdContainer.addView(activity.admobAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        activity.admobAdView.setAdListener(new FirstBannerAdListener(this));
        activity.admobAdView.loadAd(adRequest);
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
