package app.ui;

import app.data.AppConfig;

/**
 * Builds the parameter set that carries the app id with each request.
 */
public class AppIdRequest extends com.loopj.android.http.AsyncHttpClient {
    public static com.loopj.android.http.AsyncHttpClient createRequest(){
        com.loopj.android.http.AsyncHttpClient request = new com.loopj.android.http.AsyncHttpClient();
        String appid = AppConfig.appId;
        // Only the "appid" key is filled. Callers add any other parameters.
        request.addHeader("appid", appid);
        return request;
    }
}
