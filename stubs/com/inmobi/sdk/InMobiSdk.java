// Stand-in for the InMobi SDK's InMobiSdk: tells the initialization listener its result.
package com.inmobi.sdk;

public class InMobiSdk {
    /** The renamed report step: a null message is success, any other an error. */
    public static void c(SdkInitializationListener listener, String errorMessage) {
        if (listener != null) {
            listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
        }
    }
}
