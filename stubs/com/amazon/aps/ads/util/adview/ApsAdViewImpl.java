// Stand-in for Amazon APS's ApsAdViewImpl: only the touch handler the app's TouchDispatcher calls.
package com.amazon.aps.ads.util.adview;

import android.view.MotionEvent;
import android.view.View;

public class ApsAdViewImpl {
    /** A touch on the ad's view: the stand-in lets the view handle it (not consumed). */
    public static boolean d(ApsAdViewImpl target, View view, MotionEvent event) {
        return false;
    }
}
