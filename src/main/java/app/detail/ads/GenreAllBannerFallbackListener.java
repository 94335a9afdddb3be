/*
 * Ends the all-genres banner chain: an AdMob load failure adds a StartApp banner to the activity's
 * adView container, and every other callback is a no-op.
 */
package app.detail.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class GenreAllBannerFallbackListener extends AdListener {
    public final GenreAllAdListener genreAllAdListener;

    public GenreAllBannerFallbackListener(GenreAllAdListener genreAllAdListener) {
        this.genreAllAdListener = genreAllAdListener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The container is found again by id through the activity held by the parent
        // GenreAllAdListener.
        RelativeLayout relativeLayout = genreAllAdListener.genreAllActivity.findViewById(R.id.adView);
        Banner startappBanner = new Banner(genreAllAdListener.genreAllActivity.getApplicationContext());
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content size with CENTER_HORIZONTAL centers the banner across the container; any
        // error code leads to the same result.
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(startappBanner, param);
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
