/*
 * Receives the reply to a search-result request from the async HTTP client. A success body is
 * decoded as UTF-8 text and passed to handleResponse. Failures make the activity show its error
 * dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import cz.msebera.android.httpclient.Header;

public class SearchResultResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultResponseHandler(final Ekadanshtraya_SearchResultActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            // Any exception from decoding or from handleResponse is dropped.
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
