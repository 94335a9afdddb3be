// Stand-in for OneSignal 3.x's OneSignal: push start-up that keeps the notification-opened handler; the push service never delivers here.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** The handler an opened notification goes to; the last non-null one given to an init. */
    public static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private NotificationOpenedHandler notificationOpenedHandler;

        private Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        /** With no push service here there is no subscription to drop. */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            keep(notificationOpenedHandler);
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler notificationOpenedHandler) {
        keep(notificationOpenedHandler);
    }

    private static void keep(NotificationOpenedHandler handler) {
        if (handler != null)
            notificationOpenedHandler = handler;
    }
}
