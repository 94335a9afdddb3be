/*
 * Last step of the banner fallback chain on Mahodaraya_MainMM: if the AdMob banner fails to load,
 * a StartApp Banner is placed, centred horizontally, in the adView container. The remaining AdMob
 * callbacks are deliberately empty.
 */
package app.movies.ui;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public  class MainBannerAdListener extends AdListener {
    public final MainFacebookAdListener owner;

    public MainBannerAdListener(MainFacebookAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The activity comes from the owning MainFacebookAdListener, and the id matches the
        // container that listener filled, so both banners end up in the same RelativeLayout.
        RelativeLayout adContainer = owner.activity.findViewById(R.id.adView);
        Banner banner= new Banner(owner.activity.getApplicationContext());
        RelativeLayout.LayoutParams params_view = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params_view.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainer.addView(banner,params_view);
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
}
