// Stand-in for the Moloco SDK's full-screen web view activity (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

public final class FullscreenWebviewActivity {
    private FullscreenWebviewActivity() {
    }

    /** Handles a back press; the stand-in does nothing. */
    public static Object a(androidx.activity.OnBackPressedCallback callback) {
        return kotlin.Unit.INSTANCE;
    }
}
