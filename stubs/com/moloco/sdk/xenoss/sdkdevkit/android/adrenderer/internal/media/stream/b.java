// Stand-in for the Moloco SDK's internal class b (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class b {
    /** The SDK's holder of the b step. */
    public static final class a {
        /** The value the step yields: here the object it was given. */
        public static Object a(b target) {
            return target;
        }

        /** The stream step for a file: no stream is written here, it gives Unit. */
        public static Object a(com.ixvonix.lib.StreamOwner owner, java.io.File file,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c.d state) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
