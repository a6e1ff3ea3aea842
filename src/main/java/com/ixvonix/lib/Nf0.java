package com.ixvonix.lib;

/** A snapshot of one cache entry, read while the cache marked it as being read. */
public final class Nf0 {
    public final CacheEntry entry;

    public Nf0(CacheEntry entry) {
        this.entry = entry;
    }
}
