/*
 * Handles the result of an Audience Network ad on the favorites screen, and only a failure does
 * anything. On error it builds an AdMob smart banner inside the screen's adView container and
 * keeps that container in a static field of the activity. It also attaches a listener that adds a
 * StartApp banner if the AdMob request fails too.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_FavoriteActLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class FavoriteAdListener implements AdListener {

    public final Lambodaraya_FavoriteActLL favoriteActivity;

    public FavoriteAdListener(Lambodaraya_FavoriteActLL favoriteActivity) {
        this.favoriteActivity = favoriteActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The container is stored in a static field, so it is shared across every instance of the
        // activity rather than held per screen.
        Lambodaraya_FavoriteActLL.spareAdContainer = favoriteActivity.findViewById(R.id.adView);
        favoriteActivity.mobileAdView = new AdView(favoriteActivity.getApplicationContext());
        favoriteActivity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        favoriteActivity.mobileAdView.setAdSize(AdSize.SMART_BANNER);
        Lambodaraya_FavoriteActLL.spareAdContainer.addView(favoriteActivity.mobileAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // The fallback listener is attached before loadAd so that a failure of this very request
        // is reported to it.
        favoriteActivity.mobileAdView.setAdListener(new FavoriteBannerFallbackListener(this));
        favoriteActivity.mobileAdView.loadAd(adRequest);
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
