/*
 * First fallback in the banner chain of Mahodaraya_MainMM. A Facebook Audience Network error makes
 * it create an AdMob smart banner, record it and its container in the activity's fields, and start
 * loading it. MainBannerAdListener is attached so a further AdMob failure falls through to a
 * StartApp banner; the load, click and impression callbacks do nothing.
 */
package app.movies.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_MainMM;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class MainFacebookAdListener implements com.facebook.ads.AdListener {

    public final Mahodaraya_MainMM activity;

    public MainFacebookAdListener(Mahodaraya_MainMM activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        Mahodaraya_MainMM.bottomAdContainer = activity.findViewById(R.id.adView);
        activity.admobAdView = new AdView(activity.getApplicationContext());
        activity.admobAdView.setAdUnitId(AdConfig.admobBannerId);
        activity.admobAdView.setAdSize(AdSize.SMART_BANNER);
        // The AdMob view goes into the container before its request is sent. If loading then
        // fails, MainBannerAdListener adds the StartApp banner alongside this view and does not
        // remove it.
        Mahodaraya_MainMM.bottomAdContainer.addView(activity.admobAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        activity.admobAdView.setAdListener(new MainBannerAdListener(this));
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
