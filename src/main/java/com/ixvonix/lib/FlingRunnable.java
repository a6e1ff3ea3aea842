package com.ixvonix.lib;

/** A pending registration: the handler to put into the registry under the key. */
public final class FlingRunnable {
    public final Object registry;
    public final Object key;
    public final Object handler;

    public FlingRunnable(HandlerRegistry registry, HandlerKey key, Object handler) {
        this.registry = registry;
        this.key = key;
        this.handler = handler;
    }
}
