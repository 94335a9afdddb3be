/*
 * Gates each click on the detail screen behind the shared AdConfig.clickCount, choosing between an
 * interstitial and going straight on.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

import d.l.a.ads.AdConfig;

public class AdGateClickListener implements View.OnClickListener {
    public final Lambodaraya_DetailItemLL detailItem;

    public AdGateClickListener(Lambodaraya_DetailItemLL detailItem) {
        this.detailItem = detailItem;
    }

    @Override
    public void onClick(View view) {
        // The count rises only when the ad is skipped, so from 0 the clicks at counts 0, 1 and 2
        // go straight on, and any click at 3 or more loads the interstitial without changing the
        // count.
        if (AdConfig.clickCount >= 3) {
            detailItem.loadingDialog.show();
            detailItem.loadInterstitial();
        } else {
            detailItem.continueWithoutAd();
            AdConfig.clickCount++;
        }
    }
}
