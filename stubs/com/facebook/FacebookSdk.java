// Stand-in for the Facebook SDK's FacebookSdk: the app id (none configured here).
package com.facebook;

public final class FacebookSdk {
    private static String applicationId;

    public static String getApplicationId() {
        return applicationId;
    }
}
