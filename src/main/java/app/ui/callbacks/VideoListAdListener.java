/*
 * Watches the Facebook banner on the video list screen. On error it builds a Google AdView with
 * the configured unit id and smart-banner size, adds it to ad_layout_video_list, attaches
 * VideoListAdFallbackListener with this listener as owner, and loads a request. On success it
 * resets the activity's list. The click and impression callbacks do nothing.
 */
package app.ui.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;
import com.galbeNix.movieMEGAneed.R;

import d.l.a.ads.AdConfig;

public class VideoListAdListener implements AdListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListAdListener(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        activity.googleAdLayout = activity.findViewById(R.id.ad_layout_video_list);
        activity.adView = new AdView(activity.getApplicationContext());
        activity.adView.setAdUnitId(AdConfig.admobBannerId);
        activity.adView.setAdSize(AdSize.SMART_BANNER);
        activity.googleAdLayout.addView(activity.adView);

        AdRequest banner = new AdRequest
                .Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        activity.adView.setAdListener(new VideoListAdFallbackListener(VideoListAdListener.this));
        activity.adView.loadAd(banner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A successful Facebook load calls resetList, the same call the refresh and reload dialog
        // callbacks make.
        activity.resetList();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
