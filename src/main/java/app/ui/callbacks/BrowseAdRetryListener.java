package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Last link of the browse banner chain. Whether the banner loads or fails, the screen's list
 * load starts here.
 */
public class BrowseAdRetryListener extends AdListener {

    public final BrowseAdListener listener;

    public BrowseAdRetryListener(final BrowseAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call setupList, so the list loads even when no banner shows.
     */
    @Override public void onAdLoaded() {
        listener.activity.setupList();
    }

    @Override public void onAdFailedToLoad(final int errorCode) {
        listener.activity.setupList();
    }
}
