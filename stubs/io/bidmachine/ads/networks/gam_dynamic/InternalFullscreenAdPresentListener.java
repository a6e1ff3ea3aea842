// Stand-in for the BidMachine GAM (dynamic) adapter's show listener.
package io.bidmachine.ads.networks.gam_dynamic;

public interface InternalFullscreenAdPresentListener {
    void onAdShown();
}
