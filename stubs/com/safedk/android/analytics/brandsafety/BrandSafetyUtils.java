// Stand-in for the SafeDK SDK's BrandSafetyUtils: the ad-click check finds no ad click.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void detectAdClick(Uri uri, String sdkPackage) {
    }
}
