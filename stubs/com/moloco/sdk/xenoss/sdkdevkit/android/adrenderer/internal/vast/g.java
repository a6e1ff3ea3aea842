// Stand-in for the Moloco SDK's VAST callback g (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class g {
    private g() {
    }

    /** Handles the model; the stand-in does nothing. */
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y model) {
        return kotlin.Unit.INSTANCE;
    }
}
