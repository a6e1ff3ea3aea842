// Stand-in for the BidMachine GAM (dynamic) adapter's load listener.
package io.bidmachine.ads.networks.gam_dynamic;

public interface InternalLoadListener {
    void onAdLoaded();

    void onAdLoadFailed(String message);
}
