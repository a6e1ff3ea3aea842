// Stand-in for the Moloco SDK's renderer click step (renamed I$a).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b;

public class I$a {
    /** A click on the creative: nothing is tracked here. */
    public static Object a(I renderer, x context, b click) {
        return kotlin.Unit.INSTANCE;
    }
}
