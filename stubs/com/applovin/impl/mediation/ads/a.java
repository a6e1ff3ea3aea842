// Stand-in for the AppLovin SDK's renamed mediation listener holder (a) and its listener (a_2).
package com.applovin.impl.mediation.ads;

public class a {
    /** The ad view's listener. */
    public static class a_2 {
        public void onAdLoaded(com.applovin.impl.h handler) {
        }
    }
}
