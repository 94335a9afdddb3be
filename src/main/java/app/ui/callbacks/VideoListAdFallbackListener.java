package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Last link of the video list banner chain. Whether the banner loads or fails, the screen's list
 * load starts here.
 */
public class VideoListAdFallbackListener extends AdListener {

    public final VideoListAdListener listener;

    public VideoListAdFallbackListener(final VideoListAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call resetList, so the list loads even when no banner can show.
     */
    @Override public void onAdLoaded() {
        listener.activity.resetList();
    }

    @Override public void onAdFailedToLoad(final int errorCode) {
        listener.activity.resetList();
    }
}
