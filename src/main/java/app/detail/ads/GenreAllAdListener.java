/*
 * On the all-genres screen, turns a failed Audience Network ad into an AdMob smart banner in the
 * adView container. Through GenreAllBannerFallbackListener, a failed AdMob banner is then replaced
 * by a StartApp one. Load, click and impression callbacks do nothing. The container goes into a
 * static field of the activity, and the new AdView into an instance field.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_GenreAllActLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class GenreAllAdListener implements AdListener {
    public final Lambodaraya_GenreAllActLL genreAllActivity;

    public GenreAllAdListener(Lambodaraya_GenreAllActLL genreAllActivity) {
        this.genreAllActivity = genreAllActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Lambodaraya_GenreAllActLL.spareAdContainer = genreAllActivity.findViewById(R.id.adView);
        // The AdView is built with the application context, so it holds no reference to the
        // activity itself.
        genreAllActivity.mobileAdView = new AdView(genreAllActivity.getApplicationContext());
        genreAllActivity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        genreAllActivity.mobileAdView.setAdSize(AdSize.SMART_BANNER);
        Lambodaraya_GenreAllActLL.spareAdContainer.addView(genreAllActivity.mobileAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // Attached before loadAd so that this request's failure reaches the fallback.
        genreAllActivity.mobileAdView.setAdListener(new GenreAllBannerFallbackListener(this));
        genreAllActivity.mobileAdView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
