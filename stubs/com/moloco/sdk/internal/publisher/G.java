// Stand-in for the Moloco SDK's publisher callback G (com.moloco.sdk.internal.publisher): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.internal.publisher;

public final class G {
    private G() {
    }

    /** Handles the bid; the stand-in does nothing. */
    public static Object a(com.moloco.sdk.internal.ortb.model.p bid) {
        return kotlin.Unit.INSTANCE;
    }
}
