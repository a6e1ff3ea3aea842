// Stand-in for the BidMachine GAM (dynamic) adapter's ad: loads at once.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;


public class InternalAd {
    /** Loads the ad: the stand-in loads at once. */
    public static void e(InternalAd ad, Context context, InternalLoadListener listener) {
        listener.onAdLoaded();
    }
}
