// Stand-in for the Moloco SDK's HTTP request setup a (com.moloco.sdk.internal.http): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.internal.http;

public final class a {
    private a() {
    }

    /** Sets up the request; the stand-in sets nothing. */
    public static Object a(com.ixvonix.lib.wC0 request) {
        return kotlin.Unit.INSTANCE;
    }
}
