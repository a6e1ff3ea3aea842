// Stand-in for the PubNative (HyBid) SDK's PNHttpClient: a pending request is marked sent,
// no network is used.
package net.pubnative.lite.sdk.network;

public class PNHttpClient {
    public static void a(PendingRequest request) {
        request.sent = true;
    }
}
