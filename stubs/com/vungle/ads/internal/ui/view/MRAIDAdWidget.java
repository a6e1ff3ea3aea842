// Stand-in for the Vungle SDK's MRAIDAdWidget: only the touch handler the app's TouchDispatcher calls.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class MRAIDAdWidget {
    /** A touch on the ad's view: the stand-in lets the view handle it (not consumed). */
    public static boolean a(MRAIDAdWidget target, View view, MotionEvent event) {
        return false;
    }
}
