package com.ixvonix.lib;

/** Whether something is active. */
public final class StateHolder {
    public volatile boolean active;
}
