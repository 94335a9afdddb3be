package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Last link of the day banner chain. Whether the banner loads or fails, the screen's list
 * load starts here.
 */
public class DayAdRetryListener extends AdListener {

    public final DayAdListener listener;

    public DayAdRetryListener(final DayAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call setupAdapter, so the list loads even when no banner shows.
     */
    @Override public void onAdLoaded() {
        listener.activity.setupAdapter();
    }

    @Override public void onAdFailedToLoad(final int errorCode) {
        listener.activity.setupAdapter();
    }
}
