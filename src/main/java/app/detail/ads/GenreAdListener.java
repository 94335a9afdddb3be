/*
 * Handles an Audience Network ad result for the genre screen, acting only on failure. The error
 * path puts an AdMob smart banner in its place inside the activity's adView container, which is
 * also kept in the activity's static spareAdContainer field. A GenreBannerFallbackListener is
 * attached so that a second failure turns into a StartApp banner.
 */
package app.detail.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_GenreActLL;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class GenreAdListener implements AdListener {
    public final Lambodaraya_GenreActLL genreActivity;

    public GenreAdListener(Lambodaraya_GenreActLL genreActivity) {
        this.genreActivity = genreActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Lambodaraya_GenreActLL.spareAdContainer = genreActivity.findViewById(R.id.adView);
        genreActivity.mobileAdView = new AdView(genreActivity.getApplicationContext());
        // The unit id and the size are both set before loadAd, because AdMob needs them in place
        // before the first request.
        genreActivity.mobileAdView.setAdUnitId(AdConfig.admobBannerId);
        genreActivity.mobileAdView.setAdSize(AdSize.SMART_BANNER);

        Lambodaraya_GenreActLL.spareAdContainer.addView(genreActivity.mobileAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        genreActivity.mobileAdView.setAdListener(new GenreBannerFallbackListener(this));
        genreActivity.mobileAdView.loadAd(adRequest);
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
