// Stand-in for the Moloco SDK's ad-renderer helper v: a new size is kept in the state and handed
// to the callback.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.MutableState;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v {
    private v() {
    }

    /** Stores the size in the state, then tells the callback. */
    public static Object a(Function1 callback, MutableState sizeState, c size) {
        sizeState.setValue(size);
        callback.invoke(size);
        return Unit.INSTANCE;
    }
}
