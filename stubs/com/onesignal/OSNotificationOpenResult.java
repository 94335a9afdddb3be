// Stand-in for OneSignal 3.x's OSNotificationOpenResult: the opened notification and the action taken on it.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
