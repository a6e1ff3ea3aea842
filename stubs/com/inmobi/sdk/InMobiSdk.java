// Stand-in for the InMobi SDK's InMobiSdk: tells the initialization listener its result.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    /** The renamed start step: the SDK is not started here, so the listener hears it is not ready. */
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        c(listener, "InMobi SDK is not available");
    }

    /** The renamed report step: a null message is success, any other an error. */
    public static void c(SdkInitializationListener listener, String errorMessage) {
        if (listener != null) {
            listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
        }
    }
}
