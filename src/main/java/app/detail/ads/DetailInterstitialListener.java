/*
 * Drives a Facebook interstitial on the detail screen. The ad is shown as soon as it loads, and
 * when the user dismisses it the activity's continueAfterAd is called. If loading fails, the
 * listener instead calls the activity's static loadRewardedAd.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

public class DetailInterstitialListener implements InterstitialAdListener {
    public final Lambodaraya_DetailItemLL activity;
    /**
     * The same ad this listener is attached to, kept so onAdLoaded can show it.
     */
    public final InterstitialAd interstitialAd;

    public DetailInterstitialListener(Lambodaraya_DetailItemLL activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Shown at once on load, with no wait for another trigger.
        interstitialAd.show();
    }


    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


    @Override
    public void onError(Ad ad, AdError adError) {
        Lambodaraya_DetailItemLL.loadRewardedAd(activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The screen's flow resumes only after the user closes the ad.
        activity.continueAfterAd();
    }


}
