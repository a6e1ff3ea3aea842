// Stand-in for the BidMachine GAM adapter's ad: loads at once.
package io.bidmachine.ads.networks.gam;

import android.content.Context;


public class InternalGAMAd {
    /** Loads the ad: the stand-in loads at once. */
    public static void b(InternalGAMAd ad, Context context, InternalLoadListener listener) {
        listener.onAdLoaded();
    }
}
