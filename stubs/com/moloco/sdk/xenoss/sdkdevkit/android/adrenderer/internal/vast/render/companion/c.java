// Stand-in for the Moloco SDK's internal class c (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class c {
    /** The SDK's holder of the c step. */
    public static final class a {
        /** The value the step yields: here the object it was given. */
        public static Object a(c target) {
            return target;
        }
    }
}
