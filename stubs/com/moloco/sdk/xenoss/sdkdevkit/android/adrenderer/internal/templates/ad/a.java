// Stand-in for the Moloco SDK's internal class a (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class a {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object b(a target) {
        return target;
    }
}
