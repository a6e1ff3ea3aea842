// Stand-in for the Moloco SDK's metrics HTTP client setup c (com.moloco.sdk.acm.http): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.acm.http;

public final class c {
    private c() {
    }

    /** Configures the client; the stand-in configures nothing. */
    public static Object a(com.ixvonix.lib.uJ config) {
        return kotlin.Unit.INSTANCE;
    }
}
