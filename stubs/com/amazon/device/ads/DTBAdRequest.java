// Stand-in for the Amazon Publisher Services SDK's DTBAdRequest: a bid request that answers at
// once with an empty bid; nothing is sent.
package com.amazon.device.ads;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onSuccess(new DTBAdResponse());
    }
}
