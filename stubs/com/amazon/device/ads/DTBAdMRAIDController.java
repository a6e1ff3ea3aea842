// Stand-in for Amazon APS (DTB)'s DTBAdMRAIDController: only the touch handler the app's TouchDispatcher calls.
package com.amazon.device.ads;

import android.view.MotionEvent;
import android.view.View;

public class DTBAdMRAIDController {
    /** A touch on the ad's view: the stand-in lets the view handle it (not consumed). */
    public static boolean d(DTBAdMRAIDController target, View view, MotionEvent event) {
        return false;
    }
}
