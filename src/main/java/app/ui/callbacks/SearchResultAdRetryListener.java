package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Last link of the search result banner chain. Whether the banner loads or fails, the screen's list
 * load starts here.
 */
public class SearchResultAdRetryListener extends AdListener {

    public final SearchResultAdListener listener;

    public SearchResultAdRetryListener(final SearchResultAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call setupList, so the result list loads even when no banner shows.
     */
    @Override public void onAdLoaded() {
        listener.activity.setupList();
    }

    @Override public void onAdFailedToLoad(final int errorCode) {
        listener.activity.setupList();
    }
}
