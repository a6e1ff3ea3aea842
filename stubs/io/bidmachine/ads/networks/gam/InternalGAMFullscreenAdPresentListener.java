// Stand-in for the BidMachine GAM adapter's show listener.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
    void onAdShown();
}
