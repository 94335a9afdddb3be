/*
 * Last step of the favorites-screen banner chain: when the AdMob banner fails, it adds a StartApp
 * banner to the same adView container, and the other AdMob callbacks do nothing.
 */
package app.detail.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class FavoriteBannerFallbackListener extends AdListener {
    public final FavoriteAdListener favoriteAdListener;

    public FavoriteBannerFallbackListener(FavoriteAdListener favoriteAdListener) {
        this.favoriteAdListener = favoriteAdListener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The activity is reached through the Audience Network listener that created this object,
        // and the container is looked up again by id.
        RelativeLayout adContainer = favoriteAdListener.favoriteActivity.findViewById(R.id.adView);
        Banner startappBanner = new Banner(favoriteAdListener.favoriteActivity.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content size plus CENTER_HORIZONTAL centers the banner across the container's
        // width; the error code does not change what is shown.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainer.addView(startappBanner, params);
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
