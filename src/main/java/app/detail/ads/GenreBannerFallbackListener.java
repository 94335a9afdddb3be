/*
 * Final fallback for the genre screen's banner: when the AdMob request fails, a StartApp banner is
 * added to the adView container and centered horizontally, while the other AdMob callbacks are
 * empty.
 */
package app.detail.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class GenreBannerFallbackListener extends AdListener {
    public final GenreAdListener genreAdListener;

    public GenreBannerFallbackListener(GenreAdListener genreAdListener) {
        this.genreAdListener = genreAdListener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The activity is reached through the Audience Network listener that created this object,
        // and the container is looked up again by id.
        RelativeLayout bannerContainer = genreAdListener.genreActivity.findViewById(R.id.adView);
        Banner startappBanner = new Banner(genreAdListener.genreActivity.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerContainer.addView(startappBanner, params);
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
