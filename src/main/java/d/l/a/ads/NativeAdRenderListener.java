/*
 * Renders a loaded native ad into the start screen's container. onAdLoaded stores the container in
 * a static field of the start screen activity and inflates the ad layout without attaching it. It
 * then sets the advertiser name, body and call-to-action text, inserts a MediaView, replaces the
 * container's children and finally registers the view for interaction. The error and remaining
 * callbacks are empty, so whatever the container held before stays in place.
 */
package d.l.a.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_MiamiLL;
import com.galbeNix.movieMEGAneed.R;

/**
 * Draws the start screen's Facebook native ad into its container once loaded; on error the
 * container stays as it is.
 */
public class NativeAdRenderListener implements NativeAdListener {
    public final Lambodaraya_MiamiLL activity;
    public final NativeAd nativeAd;
    public final RelativeLayout container;

    public NativeAdRenderListener(Lambodaraya_MiamiLL activity, NativeAd nativeAd, RelativeLayout container) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Lambodaraya_MiamiLL.nativeContainer = container;
        // attachToRoot is false, so the layout only joins the container after removeAllViews below
        // has cleared the old content.
        View adView = LayoutInflater.from(activity).inflate(R.layout.lambodaraya_native_ad, container, false);
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((Button) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        MediaView mediaView = new MediaView(activity);
        ((LinearLayout) adView).addView(mediaView, 1);
        container.removeAllViews();
        container.addView(adView);
        // Registered last, once the view and its MediaView are in the hierarchy.
        nativeAd.registerViewForInteraction(adView, mediaView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
