// Stand-in for the Vungle SDK's VungleInternal: the renamed bid-token call (a) answers with the encoder's token.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;


import kotlin.Lazy;

public final class VungleInternal {
    /** The lazy holds the token's source; its text is the token (empty without one). */
    public static void a(BidTokenCallback callback, Lazy encoder) {
        Object value = encoder.getValue();
        callback.onBidTokenCollected(value == null ? "" : value.toString());
    }
}
