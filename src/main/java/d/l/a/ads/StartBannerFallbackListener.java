package d.l.a.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;

/**
 * Last step of the start screen's banner chain. A StartApp banner is added to the container when
 * the AdMob banner fails to load.
 */
public class StartBannerFallbackListener extends AdListener {
    public final Lambodaraya_MiamiLL activity;

    public StartBannerFallbackListener(Lambodaraya_MiamiLL activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Banner startappBanner = new Banner(activity.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content sizing keeps the banner at its own size, and this rule centers it across
        // the container.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        Lambodaraya_MiamiLL.admobContainer.addView(startappBanner, params);
    }
}
