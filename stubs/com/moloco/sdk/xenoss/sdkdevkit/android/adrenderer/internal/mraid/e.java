// Stand-in for the Moloco SDK's MRAID error callback e (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class e {
    private e() {
    }

    /** Handles the error; the stand-in does nothing. */
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d error) {
        return kotlin.Unit.INSTANCE;
    }
}
