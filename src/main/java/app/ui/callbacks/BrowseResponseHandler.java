package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import cz.msebera.android.httpclient.Header;

/**
 * Passes the browse response body to the activity as UTF-8 text.
 */
public class BrowseResponseHandler extends d.h.a.a.f {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseResponseHandler(final Ekadanshtraya_BrowseActivityEE activity) {
        this.activity = activity;
    }

    @Override public void a(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            // Any exception from decoding or from onResponse is dropped, so a bad body leaves the
            // screen unchanged.
            activity.onResponse(new String(content, "UTF-8"));
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override public void a(final int statusCode, final Header[] headers, final byte[] content, final Throwable cause) {

    }
}
