// Stand-in for the AppLovin SDK's MaxAdViewImpl: hands a loaded ad to its listener.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.h;


public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl impl, a.a_2 listener, h handler) {
        listener.onAdLoaded(handler);
    }
}
