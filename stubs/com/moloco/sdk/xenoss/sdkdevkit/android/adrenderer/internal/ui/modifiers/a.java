// Stand-in for the Moloco SDK's ad-renderer modifier helper a: when an ad element is laid out,
// its tracking event goes to the callback. Nothing is measured or sent anywhere.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** Passes the element's event to the callback once it is laid out. */
    public static Object a(c event, Function1 callback, LayoutCoordinates coordinates) {
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
