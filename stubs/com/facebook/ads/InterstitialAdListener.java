// Stand-in for Facebook Audience Network's InterstitialAdListener: adds the full-screen display callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
