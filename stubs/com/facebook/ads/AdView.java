// Stand-in for Facebook Audience Network's AdView: a banner view whose network has no ad for this device.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener adListener;

    /**
     * The placement id and size are ignored here, unlike Audience Network.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Every request ends in "No fill", delivered on the main thread like the network's answers. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onError(AdView.this, new AdError());
            }
        });
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        adListener = null;
    }
}
