// Stand-in for the PubNative HyBid SDK's HyBidAdvertisingId: no advertising id here, so the
// listener hears none, with tracking limited.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    /** The renamed report step. */
    public static void b(HyBidAdvertisingId id, Listener listener) {
        if (listener != null) {
            listener.onHyBidAdvertisingIdFinish(null, true);
        }
    }

    /** Hears the advertising id and whether tracking is limited. */
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, boolean limitTracking);
    }
}
