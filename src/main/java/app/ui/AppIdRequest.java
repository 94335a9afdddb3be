package app.ui;

import app.data.AppConfig;

/**
 * Builds the HTTP client that sends the app id as a header with each request.
 */
public class AppIdRequest {
    public static com.loopj.android.http.AsyncHttpClient createRequest(){
        com.loopj.android.http.AsyncHttpClient request = new com.loopj.android.http.AsyncHttpClient();
        // Only the "appid" header is set. Callers pass their own request parameters.
        request.addHeader("appid", AppConfig.appId);
        return request;
    }
}
