/*
 * Holds a map in a volatile field, starting from EmptyMapHolder.EMPTY, and looks values up in
 * whatever map is current.
 */
package com.ixvonix.lib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class AttributeStore {
    @NotNull
    private volatile Object current = EmptyMapHolder.EMPTY;

    static {
        AtomicReferenceFieldUpdater.newUpdater(AttributeStore.class, Object.class, "current");
    }

    /**
     * A null key throws from checkNotNullParameter before any lookup.
     */
    public final Object get(Scannable1 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((Map) this.current).get(key);
    }
}
