// Stand-in for the Moloco SDK's mute button semantics n$f$a (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public final class n$f$a {
    private n$f$a() {
    }

    /** Sets the tag on the semantics receiver; the stand-in keeps none. */
    public static Object a(String tag, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
