// Stand-in for the Moloco SDK's media cache j (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class j {
    private j() {
    }

    /** Handles the cached file; the stand-in does nothing. */
    public static Object b(java.io.File file) {
        return kotlin.Unit.INSTANCE;
    }
}
