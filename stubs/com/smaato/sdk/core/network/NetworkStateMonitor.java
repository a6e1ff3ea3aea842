// Stand-in for the Smaato SDK's NetworkStateMonitor: only the members the app's callbacks name.
package com.smaato.sdk.core.network;

public final class NetworkStateMonitor {
    public int changes;

    /** Counts one connection change. */
    public static void a(NetworkStateMonitor monitor) {
        monitor.changes++;
    }
}
