// Stand-in for OneSignal 3.x's OSNotificationPayload: the notification's custom key/value data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
