// Stand-in for the Vungle SDK's VungleInitializer: the SDK is not started here; the callback
// hears nothing.
package com.vungle.ads.internal;

import android.content.Context;

import com.ixvonix.lib.InitializationCallback;

public class VungleInitializer {
    /** The renamed initialization step. */
    public static void a(Context context, String appId, VungleInitializer initializer, InitializationCallback callback) {
    }
}
