/*
 * Application class that runs once per process before any activity. It sets an empty StrictMode VM
 * policy, initializes the Audience Network ads SDK, and starts OneSignal with a handler for opened
 * notifications. attachBaseContext installs MultiDex so classes in secondary dex files can load on
 * older Android versions.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;

import com.onesignal.OneSignal;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;

import org.json.JSONObject;

public class Lambodaraya_MyAppyLL extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // A VmPolicy built with no detect or penalty options replaces any earlier policy, so no VM
        // violations are reported.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        AudienceNetworkAds.initialize(this);

        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new NotificationHandler());
        // OneSignal unsubscribes the device when the user turns off notifications for the app.
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * Handles an opened notification: logs its "customkey" value and the id of a pressed action button.
     */
    private class NotificationHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;

            JSONObject additionalData = result.notification.payload.additionalData;
            if (additionalData != null) {
                // With null as the fallback, a payload without "customkey" yields null, and
                // nothing is logged.
                String customKey = additionalData.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }

            // Only an ActionTaken open has a pressed button, so the action id is logged just in
            // that case.
            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
        }
    }
}
