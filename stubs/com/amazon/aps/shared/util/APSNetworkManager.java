// Stand-in for Amazon APS's APSNetworkManager: nothing is sent from here.
package com.amazon.aps.shared.util;

public class APSNetworkManager {
    /** The renamed send step. */
    public static void a(APSNetworkManager manager, String url, String body, String tag) {
    }
}
