package d.l.a.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Counts the screens that ask for an interstitial and shows the Facebook interstitial on every
 * AdConfig.adCount-th ask.
 */
public class InterstitialManager {
    public static int callCount = 0;
    public static InterstitialAd interstitialAd;

    public static void showInterstitialIfDue(Context context) {
        callCount++;
        if (callCount < AdConfig.adCount) {
            return;
        }
        callCount = 0;
        interstitialAd = new InterstitialAd(context, AdConfig.fbInterstitialId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
