/*
 * Bridges rewarded-video callbacks to the detail screen that created it through loadRewardedAd,
 * which sets this listener before calling loadAd. Only the loaded, closed and failed-to-load
 * callbacks act; the reward itself is never checked, so the panel opens whether or not the video
 * was watched to the end.
 */
package app.detail.ads;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

/**
 * Shows the AdMob rewarded video once loaded; the detail flow goes on when it closes or fails to load.
 */
public class RewardedAdListener implements RewardedVideoAdListener {
    /**
     * The detail screen whose loading dialog and server panel the ad outcome drives.
     */
    public final Lambodaraya_DetailItemLL activity;
    public final RewardedVideoAd rewardedAd;

    public RewardedAdListener(Lambodaraya_DetailItemLL activity, RewardedVideoAd rewardedAd) {
        this.activity = activity;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows straight from the load callback, so the video starts with no further user step.
        rewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing ends the ad chain; without this call the non-cancelable loading dialog would
        // stay up.
        activity.continueAfterAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load ends the chain the same way as a close, so the user still reaches the
        // servers.
        activity.continueAfterAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
