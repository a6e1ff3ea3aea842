// Stand-in for the Moloco SDK's internal callback q (com.moloco.sdk.internal): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.internal;

public final class q {
    private q() {
    }

    /** Handles the value; the stand-in does nothing. */
    public static Object a(com.ixvonix.lib.AP value) {
        return kotlin.Unit.INSTANCE;
    }
}
