package com.ixvonix.lib;

/** A list being loaded: loading is true until the load ends. */
public final class ListLoader {
    public volatile boolean loading;
}
