// Stand-in for Facebook Audience Network's NativeAd: a native ad whose network has no ad for this device.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /** Every request ends in "No fill", delivered on the main thread like the network's answers. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onError(NativeAd.this, new AdError());
            }
        });
    }

    /** No ad is ever loaded, so the ad has no texts. */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /** No ad is ever loaded, so there are no impressions or clicks to track on the view. */
    public void registerViewForInteraction(View view, MediaView mediaView) {
    }
}
