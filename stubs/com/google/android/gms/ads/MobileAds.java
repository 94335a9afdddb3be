// Stand-in for Google Mobile Ads' MobileAds (API 19 and older): SDK start-up (needs nothing here) and a rewarded video with no ad for this device.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode, Settings settings) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new ad on every call, unlike Google's singleton, so a listener set on one ad stays
        // with that ad.
        return new NoFillRewardedVideoAd();
    }

    public static final class Settings {
    }

    private static final class NoFillRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        /** Every request ends in "no fill", delivered on the main thread to the listener set by then. */
        @Override
        public void loadAd(String adUnitId, AdRequest adRequest) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }

        /** No video is ever loaded, so there is nothing to show. */
        @Override
        public void show() {
        }
    }
}
