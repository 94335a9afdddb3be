/*
 * Listener that InterstitialManager attaches to each interstitial it creates. It calls show from
 * onAdLoaded, so an ad is displayed only after a successful load. Every other callback, errors
 * included, is empty, so a failed load shows nothing and needs no cleanup here.
 */
package d.l.a.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial of InterstitialManager as soon as it has loaded; an error shows nothing.
 */
public class InterstitialShowListener implements InterstitialAdListener {
    /**
     * The same ad this listener is registered on, so onAdLoaded can show it without casting the
     * callback's Ad argument.
     */
    public final InterstitialAd interstitialAd;

    public InterstitialShowListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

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
}
