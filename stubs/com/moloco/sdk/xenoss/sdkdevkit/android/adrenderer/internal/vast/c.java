// Stand-in for the Moloco SDK's VAST creative step (renamed c): keeps the last valid creative.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;

import com.ixvonix.lib.pG;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a;

public class c {
    public static Object a(pG holder, a lastValidCreative, Context context) {
        holder.creative = lastValidCreative;
        return kotlin.Unit.INSTANCE;
    }
}
