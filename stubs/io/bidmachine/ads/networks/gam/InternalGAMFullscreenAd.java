// Stand-in for the BidMachine GAM adapter's full-screen ad.
package io.bidmachine.ads.networks.gam;

import android.app.Activity;


public class InternalGAMFullscreenAd extends InternalGAMAd {
    /** Shows the ad: the stand-in reports it shown. */
    public static void h(InternalGAMFullscreenAd ad, Activity activity, InternalGAMFullscreenAdPresentListener listener) {
        listener.onAdShown();
    }
}
