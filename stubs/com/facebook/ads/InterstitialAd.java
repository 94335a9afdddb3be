// Stand-in for Facebook Audience Network's InterstitialAd: a full-screen ad whose network has no ad for this device.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * The placement id is ignored here, unlike Audience Network.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** Every request ends in "No fill", delivered on the main thread like the network's answers. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        adListener = null;
    }
}
