// Stand-in for the SafeDK SDK's DetectTouchUtils: SafeDK watches touches to tell ad clicks from
// the app's own; no ad is watched here, so a touch is only passed on by the caller.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
