// Stand-in for the Moloco SDK's internal class t (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class t {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object c(t target) {
        return target;
    }
}
