// Stand-in for the Moloco SDK's UI callback k$a (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class k$a {
    private k$a() {
    }

    /** Handles the value; the stand-in does nothing. */
    public static Object a(String value) {
        return kotlin.Unit.INSTANCE;
    }
}
