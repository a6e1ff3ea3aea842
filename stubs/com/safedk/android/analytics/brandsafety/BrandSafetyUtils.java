// Stand-in for the SafeDK SDK's BrandSafetyUtils: SafeDK checks whether an Intent an app starts
// came from an ad click; no ad runs here, so there is nothing to record.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
