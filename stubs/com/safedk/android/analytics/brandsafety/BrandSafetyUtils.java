// Stand-in for the SafeDK SDK's BrandSafetyUtils: the ad-click check finds no ad click.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
