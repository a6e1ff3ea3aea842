package com.ixvonix.lib;

/** The system state the image loader follows: e, whether the network is reachable. */
public final class qu0 {
    public volatile boolean e = true;
}
