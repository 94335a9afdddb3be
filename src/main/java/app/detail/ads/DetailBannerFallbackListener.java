/*
 * Second stage of the detail screen's banner chain, listening to the Google banner that
 * DetailAdListener creates after the Facebook banner fails. Only a load failure acts: it adds a
 * StartApp banner to the same container, while the other overrides just defer to the base class.
 */
package app.detail.ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.R;

public class DetailBannerFallbackListener extends AdListener {
    /**
     * Back link to the first-stage listener, used only to reach its activity.
     */
    public final DetailAdListener listener;

    public DetailBannerFallbackListener(DetailAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Google banner failed as well: fall back to a horizontally centered StartApp banner
        RelativeLayout layout = listener.activity.findViewById(R.id.adView);
        // Built with the application context rather than the activity itself.
        Banner banner = new Banner(listener.activity.getApplicationContext());
        // WRAP_CONTENT keeps the banner at its own size, and the rule below centers it across the
        // container, which must be a RelativeLayout because the lookup above is typed as one.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The failed Google AdView is not removed; the StartApp banner is added beside it in the
        // same container.
        layout.addView(banner, params);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
