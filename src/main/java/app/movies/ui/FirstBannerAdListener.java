/*
 * Last step of the banner fallback chain on Mahodaraya_FirstMM: when the AdMob banner fails to
 * load, a StartApp Banner is added, centred, to the adView container. The other AdMob callbacks do
 * nothing.
 */
package app.movies.ui;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class FirstBannerAdListener extends AdListener {

    public final FirstFacebookAdListener owner;

    public FirstBannerAdListener(FirstFacebookAdListener owner){
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() { }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The container is looked up through the owning Facebook listener's activity by the same
        // id that listener used, so the StartApp banner joins the AdMob view in one container
        // without replacing it.
        RelativeLayout adContainer = owner.activity.findViewById(R.id.adView);
        Banner banner = new Banner(owner.activity.getApplicationContext());
        RelativeLayout.LayoutParams params_view = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params_view.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainer.addView(banner, params_view);
    }

    @Override
    public void onAdOpened() { }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdLeftApplication() {
    }
}
