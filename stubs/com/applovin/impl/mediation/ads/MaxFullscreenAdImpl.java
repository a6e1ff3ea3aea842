// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl and its renamed callbacks (b).
package com.applovin.impl.mediation.ads;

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
}
