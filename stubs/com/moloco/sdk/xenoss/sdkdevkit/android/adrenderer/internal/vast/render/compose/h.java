// Stand-in for the Moloco SDK's linear VAST helper h (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose):
// only the step the app's dispatcher calls. No ad is rendered: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c;

public final class h {
    private h() {
    }

    public static Object a(k player, c event, c.a_3 detail) {
        return kotlin.Unit.INSTANCE;
    }
}
