// Stand-in for Fetch2's ListenerCoordinator: holds the listener the download queue reports to.
package com.ixvonix.lib;

public class ListenerCoordinator {
    /** The listener that hears about every download, or null. */
    public Object listener;
}
