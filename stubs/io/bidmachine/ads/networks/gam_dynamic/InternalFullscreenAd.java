// Stand-in for the BidMachine GAM (dynamic) adapter's full-screen ad.
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;


public class InternalFullscreenAd extends InternalAd {
    /** Shows the ad: the stand-in reports it shown. */
    public static void i(InternalFullscreenAd ad, Activity activity, InternalFullscreenAdPresentListener listener) {
        listener.onAdShown();
    }
}
