package com.ixvonix.lib;

/** The id a handler is registered under. */
public final class HandlerKey {
    public final String id;

    public HandlerKey(String id) {
        this.id = id;
    }
}
