// Stand-in for the Amazon APS SDK's DTBInterstitialActivity: only the step the app's copied code
// calls.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
    /** The ad screen's close step: the screen is finished. */
    public static void a(DTBInterstitialActivity activity) {
        activity.finish();
    }
}
