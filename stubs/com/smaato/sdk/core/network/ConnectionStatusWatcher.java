// Stand-in for the Smaato SDK's ConnectionStatusWatcher: only the members the app's callbacks name.
package com.smaato.sdk.core.network;

public final class ConnectionStatusWatcher {
    /** Told when the connection state changes. */
    public interface Callback {
        void onConnectionStateChanged();
    }
}
