// Stand-in for the Moloco SDK's internal bid-token service class c: only the member the app calls.
package com.moloco.sdk.internal.services.bidtoken;

public class c {
    /** The service's callback for input: nothing to do here, so it answers Unit. */
    public static Object a(c service, com.ixvonix.lib.BidTokenInput input) {
        return kotlin.Unit.INSTANCE;
    }
}
