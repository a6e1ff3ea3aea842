// Stand-in for the BidMachine SDK's NetworkRequest: a request that is cancelled, never sent.
package io.bidmachine.util.network;

public class NetworkRequest {
    public boolean cancelled;

    /** Cancels the request. */
    public static void a(NetworkRequest request) {
        request.cancelled = true;
    }
}
