package com.ixvonix.lib;

import android.net.Network;

/**
 * Keeps the last network a NetworkStateCallback reported and whether it was available.
 */
public class ConnectivityHandler {
    public Network network;
    public boolean available;

    /** Records the network as available (true) or lost (false). */
    public static void notifyNetwork(ConnectivityHandler handler, Network network, boolean available) {
        synchronized (handler) {
            handler.network = network;
            handler.available = available;
        }
    }
}
