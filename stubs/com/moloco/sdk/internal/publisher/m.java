// Stand-in for the Moloco SDK's internal publisher class m: only the member the app calls.
package com.moloco.sdk.internal.publisher;

public class m {
    /** The publisher's callback for value: nothing to do here, so it answers Unit. */
    public static Object a(m publisher, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c value) {
        return kotlin.Unit.INSTANCE;
    }
}
