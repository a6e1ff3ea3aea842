// Stand-in for the Facebook SDK's FacebookSdk: the app id and the context it was started with
// (the app starts no Facebook SDK here, so neither is set).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;
    private static Context applicationContext;

    public static String getApplicationId() {
        return applicationId;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
