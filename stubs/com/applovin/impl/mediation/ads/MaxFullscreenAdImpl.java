// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl and its renamed callbacks (b).
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxError;


public class MaxFullscreenAdImpl {
    /** The full-screen ad's callbacks: the last failure is kept. */
    public static class b {
        public String failedAdUnitId;
        public MaxError failure;

        /** Records a failed load. */
        public static void a(b callbacks, String adUnitId, MaxError error) {
            callbacks.failedAdUnitId = adUnitId;
            callbacks.failure = error;
        }
    }

    /** The renamed show step: no ad is shown here. */
    public static void g(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.h handler) {
    }

    /** The renamed show-with-placement step: no ad is shown here. */
    public static void d(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
    }
}
