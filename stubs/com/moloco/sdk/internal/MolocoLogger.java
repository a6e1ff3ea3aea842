// Stand-in for the Moloco SDK's internal class MolocoLogger (com.moloco.sdk.internal): only the members the app calls.
package com.moloco.sdk.internal;

public class MolocoLogger {
    /** The SDK's logger step. */
    public static final class b {
        /** The value the step yields: here the object it was given. */
        public static Object a(b target) {
            return target;
        }
    }
}
