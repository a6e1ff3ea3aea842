// Stand-in for the Moloco SDK's MRAID activity callback MraidActivity$d (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class MraidActivity$d {
    private MraidActivity$d() {
    }

    /** Handles the state; the stand-in does nothing. */
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c state) {
        return kotlin.Unit.INSTANCE;
    }
}
