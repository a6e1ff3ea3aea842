package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Cache entries by name; callers lock on the cache while they look up. */
public final class EntryCache {
    public final Map<String, CacheEntry> entries = new HashMap<>();

    /** The entry under the name, or null. */
    public CacheEntry find(String name) {
        return entries.get(name);
    }
}
