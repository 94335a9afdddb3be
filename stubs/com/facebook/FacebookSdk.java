// Stand-in for the Facebook core SDK's FacebookSdk: only the application id setter the splash calls.
package com.facebook;

public final class FacebookSdk {
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }
}
