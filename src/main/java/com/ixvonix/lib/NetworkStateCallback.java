/*
 * Forwards connectivity changes to one of two owners, chosen by kind. Kind 0 tells a
 * ConnectivityMonitor to notify its listeners on both gain and loss. Any other kind passes the
 * network to a ConnectivityHandler, with true for available and false for lost.
 */
package com.ixvonix.lib;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public NetworkStateCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            // For kind 0 the network itself is not passed on, so listeners learn only that
            // something changed and must query the current state.
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ConnectivityMonitor.notifyListeners((ConnectivityMonitor) this.target);
                break;
            // The same callback object serves both events, so the boolean is the only thing that
            // tells the handler which one happened.
            default:
                ConnectivityHandler.notifyNetwork((ConnectivityHandler) this.target, network, true);
        }
    }

    @Override
    public final void onLost(Network network) {

        switch (this.kind) {

            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ConnectivityMonitor.notifyListeners((ConnectivityMonitor) this.target);
                break;
            default:
                ConnectivityHandler.notifyNetwork((ConnectivityHandler) this.target, network, false);
        }
    }
}
