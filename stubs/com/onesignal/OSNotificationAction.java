// Stand-in for OneSignal 3.x's OSNotificationAction: how a notification was opened, and the pressed button's id.
package com.onesignal;

public class OSNotificationAction {
    public ActionType type;
    public String actionID;

    public enum ActionType {
        ActionTaken
    }
}
