// Stand-in for the Moloco SDK's internal class c (com.moloco.sdk.xenoss.sdkdevkit.android.core): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

public class c {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(c target) {
        return target;
    }
}
