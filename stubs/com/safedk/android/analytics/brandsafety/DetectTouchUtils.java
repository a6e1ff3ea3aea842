// Stand-in for the SafeDK SDK's DetectTouchUtils: views report their touches to it before normal
// dispatch. No SafeDK runs here, so a report has nowhere to go and changes nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {

    private DetectTouchUtils() {
    }

    /** Reports a touch on a view of the given SDK package; the touch itself is not consumed. */
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
