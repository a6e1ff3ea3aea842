// Stand-in for Amazon APS's ApsInterstitialActivity: the full-screen ad screen; only its close
// handler.
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
    /** The ad's close button was pressed: the screen closes. */
    public static void a(ApsInterstitialActivity activity) {
        activity.finish();
    }
}
