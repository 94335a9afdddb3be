package d.l.a.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Counts the screens that ask for an interstitial and shows the Facebook interstitial on every
 * AdConfig.adCount-th ask.
 */
public class InterstitialManager {
    public static int callCount = 0;
    public static InterstitialAd interstitialAd;

    public static void showInterstitialIfDue(Context context) {
        callCount++;
        // With adCount 3, asks 1 and 2 return here and ask 3 resets the count and loads. The count
        // is static, so it is shared by every screen.
        if (callCount < AdConfig.adCount) {
            return;
        }
        callCount = 0;
        interstitialAd = new InterstitialAd(context, AdConfig.fbInterstitialId);
        interstitialAd.setAdListener(new InterstitialShowListener(interstitialAd));
        interstitialAd.loadAd();
    }
}
