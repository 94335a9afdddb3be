/*
 * Reacts to the Facebook ad result for the category screen. A successful load calls setupAdapter
 * on the activity. An error builds an AdMob smart banner and adds it to the category ad layout. It
 * then gives that banner a CategoryAdRetryListener, which holds this listener, before the banner
 * load starts.
 */
package app.ui.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_CategoryActivityEE;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class CategoryAdListener implements AdListener {

    public final Ekadanshtraya_CategoryActivityEE activity;

    public CategoryAdListener(final Ekadanshtraya_CategoryActivityEE activity) {
        this.activity = activity;
    }

    /**
     * The category adapter is set up here only after the Facebook ad has loaded.
     */
    @Override public void onAdLoaded(final Ad ad) {
        activity.setupAdapter();
    }

    // The Facebook ad failed, so an AdMob banner is shown instead
    @Override public void onError(final Ad ad, final AdError adError) {
        // The layout and banner go into activity fields, so the activity keeps hold of the
        // fallback banner after this method returns.
        activity.googleAdLayout = activity.findViewById(R.id.ad_layout_category);
        activity.googleAdView = new AdView(activity.getApplicationContext());
        activity.googleAdView.setAdUnitId(AdConfig.admobBannerId);
        activity.googleAdView.setAdSize(AdSize.SMART_BANNER);
        activity.googleAdLayout.addView(activity.googleAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // The listener is set before loadAd, so it is already in place when AdMob reports the
        // outcome of this request.
        activity.googleAdView.setAdListener(new CategoryAdRetryListener(this));
        activity.googleAdView.loadAd(adRequest);
    }

    @Override public void onAdClicked(final Ad ad) {

    }

    @Override public void onLoggingImpression(final Ad ad) {

    }
}
