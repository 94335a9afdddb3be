// Stand-in for the Facebook core SDK's FacebookSdk: only the application id setter the splash calls, which needs nothing here.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * The id is ignored here, unlike the Facebook SDK, which keeps it.
     */
    public static void setApplicationId(String applicationId) {
    }
}
