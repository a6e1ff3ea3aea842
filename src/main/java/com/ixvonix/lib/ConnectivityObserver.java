package com.ixvonix.lib;

/** An entry of ConnectivityMonitor's pending listeners: the listener told of network changes. */
public final class ConnectivityObserver {
    public final NetworkListener listener;

    public ConnectivityObserver(NetworkListener listener) {
        this.listener = listener;
    }
}
