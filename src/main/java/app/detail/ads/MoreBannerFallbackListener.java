/*
 * Replaces a failed AdMob banner on the more screen with a StartApp banner in the adView
 * container, centered horizontally; the remaining AdMob callbacks do nothing.
 */
package app.detail.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class MoreBannerFallbackListener extends AdListener {
    public final MoreAdListener moreAdListener;

    public MoreBannerFallbackListener(MoreAdListener moreAdListener) {
        this.moreAdListener = moreAdListener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The container is found again by id through the activity held by the parent
        // MoreAdListener, not through the static field.
        RelativeLayout adContainer = moreAdListener.moreActivity.findViewById(R.id.adView);
        Banner startappBanner = new Banner(moreAdListener.moreActivity.getApplicationContext());
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainer.addView(startappBanner, param);
    }


    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }
}
