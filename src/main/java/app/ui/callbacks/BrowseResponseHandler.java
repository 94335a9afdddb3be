/*
 * Receives the reply to a browse request from the async HTTP client. A success body is decoded as
 * UTF-8 text and handed to the activity's handleResponse. A failed request makes the activity show
 * its error dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import cz.msebera.android.httpclient.Header;

public class BrowseResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseResponseHandler(final Ekadanshtraya_BrowseActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            // Any exception from decoding or from handleResponse is dropped, so a bad body leaves the
            // screen unchanged.
            activity.handleResponse(new String(content, "UTF-8"));
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * The async HTTP client routes non-2xx status codes and network errors here, and neither the
     * status nor the cause is looked at.
     */
    @Override public void onFailure(final int statusCode, final Header[] headers, final byte[] content, final Throwable cause) {
        activity.showErrorDialog();
    }
}
