// Stand-in for the Moloco SDK's internal class d (com.moloco.sdk.internal.publisher.nativead): only the members the app calls.
package com.moloco.sdk.internal.publisher.nativead;

public class d {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(d target) {
        return target;
    }

    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(com.moloco.sdk.internal.ortb.model.c target) {
        return target;
    }
}
