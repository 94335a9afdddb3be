package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Last link of the category banner chain. Whether the banner loads or fails, the screen's list
 * load starts here.
 */
public class CategoryAdRetryListener extends AdListener {

    public final CategoryAdListener listener;

    public CategoryAdRetryListener(final CategoryAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both outcomes call setupAdapter, so the list loads even when no banner can show.
     */
    @Override public void onAdLoaded() {
        listener.activity.setupAdapter();
    }

    @Override public void onAdFailedToLoad(final int errorCode) {
        listener.activity.setupAdapter();
    }
}
