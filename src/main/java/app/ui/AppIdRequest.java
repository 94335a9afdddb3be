package app.ui;

import app.data.AppConfig;

/**
 * Builds the parameter set that carries the app id with each request.
 */
public class AppIdRequest extends d.h.a.a.d_2 {
    public static d.h.a.a.d_2 createRequest(){
        d.h.a.a.d_2 request = new d.h.a.a.d_2();
        String appid = AppConfig.appId;
        // Only the "appid" key is filled. Callers add any other parameters.
        request.e.put("appid", appid);
        return request;
    }
}
