// Stand-in for the Moloco SDK's companion tap handler a$b (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose):
// only the step the app's dispatcher calls. No ad is rendered: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.ui.geometry.Offset;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h;

public final class a$b {
    private a$b() {
    }

    public static Object a(h state, Offset position, Offset size) {
        return kotlin.Unit.INSTANCE;
    }
}
