// Stand-in for Amazon APS's ApsInterstitialActivity: the full-screen ad screen; only its close
// handler.
package com.amazon.aps.ads.activity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class ApsInterstitialActivity extends Activity {
    /** The ad's close button was pressed: the screen closes. */
    public static void a(ApsInterstitialActivity activity) {
        activity.finish();
    }

    /** A touch on the ad's view: the stand-in lets the view handle it (not consumed). */
    public static boolean c(ApsInterstitialActivity activity, View view, MotionEvent event) {
        return false;
    }
}
