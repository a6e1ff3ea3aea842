// Stand-in for the Moloco SDK's internal class d (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

public class d {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(d target) {
        return target;
    }
}
