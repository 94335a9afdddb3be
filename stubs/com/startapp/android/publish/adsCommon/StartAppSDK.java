// Stand-in for StartApp's StartAppSDK: SDK start-up with the developer and app ids, which needs nothing here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String developerId, String appId) {
    }
}
