// Stand-in for the Moloco SDK's internal native-ad UI class c: only the member the app calls.
package com.moloco.sdk.internal.publisher.nativead.ui;

public class c {
    /** The native ad view's callback for value: nothing to do here, so it answers Unit. */
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h view,
            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c value) {
        return kotlin.Unit.INSTANCE;
    }
}
