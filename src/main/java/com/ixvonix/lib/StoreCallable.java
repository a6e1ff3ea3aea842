package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * Runs off the main thread after a load and gives the loaded value to the observer: kind 15 a
 * search result (first the repository), 16 server data (first the handler), 18 a similar list
 * (then the filter).
 */
public final class StoreCallable implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public StoreCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        return kind == 18 ? first : second;
    }
}
