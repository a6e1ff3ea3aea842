// Stand-in for a helper of the Moloco SDK's VAST renderer that ViewClickAction calls with a view
// and a context. No ad is rendered here: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.view.View;

public final class q {
    private q() {
    }

    public static Object a(View view, Context context) {
        return kotlin.Unit.INSTANCE;
    }
}
