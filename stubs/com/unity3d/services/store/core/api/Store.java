// Stand-in for the Unity Ads SDK's store bridge: the renamed failure report (a) is logged.
package com.unity3d.services.store.core.api;

import android.util.Log;


public final class Store {
    public static void a(Integer operationId, String message) {
        Log.w("UnityStore", "Store operation " + operationId + " failed: " + message);
    }
}
