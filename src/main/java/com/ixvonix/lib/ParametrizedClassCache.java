package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** One entry per generic class; each entry caches that class's serializers by type arguments. */
public final class ParametrizedClassCache {
    private final ConcurrentHashMap<Class, ParametrizedCacheEntry> entries = new ConcurrentHashMap<>();

    public ParametrizedCacheEntry get(Class type) {
        ParametrizedCacheEntry entry = entries.get(type);
        if (entry == null) {
            entry = new ParametrizedCacheEntry();
            ParametrizedCacheEntry existing = entries.putIfAbsent(type, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return entry;
    }
}
