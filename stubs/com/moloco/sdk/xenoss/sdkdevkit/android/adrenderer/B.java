// Stand-in for the Moloco SDK's internal ad renderer class B: only the member the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class B {
    /** Draws image into scope; the stand-in draws nothing and answers Unit. */
    public static Object a(androidx.compose.ui.graphics.ImageBitmap image, androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        return kotlin.Unit.INSTANCE;
    }

    /** Sets the tag on the semantics receiver; the stand-in keeps none. */
    public static Object a(String tag, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
