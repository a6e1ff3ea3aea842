// Stand-in for Firebase's components Lazy (renamed LazyValue): a value made on first get; it is a
// kotlin Lazy too, as other copied code reads it.
package com.ixvonix.lib;

import java.util.function.Supplier;

public class LazyValue implements kotlin.Lazy<Object> {
    private final Supplier<?> provider;
    private volatile Object value;

    public LazyValue(Supplier<?> provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
