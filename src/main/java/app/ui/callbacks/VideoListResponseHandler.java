/*
 * HTTP response handler for the video list request. On success it decodes the body as UTF-8 and
 * passes the text to the activity's parseVideos. On failure it asks the activity to show its error
 * dialog.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class VideoListResponseHandler extends AsyncHttpResponseHandler {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListResponseHandler(Ekadanshtraya_VideoListActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String Response = new String(responseBody, "UTF-8");
            activity.parseVideos(Response);
        } catch (Exception e) {}
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The async HTTP library calls this for non-2xx status codes and for network errors.
        activity.showErrorDialog();
    }
}
