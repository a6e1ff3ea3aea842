// Stand-in for the PubNative (HyBid) SDK's PendingRequest: a request waiting to be sent.
package net.pubnative.lite.sdk.network;

public class PendingRequest {
    public boolean sent;
}
