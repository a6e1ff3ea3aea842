// Stand-in for the Unity Ads SDK's AndroidWebViewContainer: only the touch handler the app's TouchDispatcher calls.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    /** A touch on the ad's view: the stand-in lets the view handle it (not consumed). */
    public static boolean a(AndroidWebViewContainer target, View view, MotionEvent event) {
        return false;
    }
}
