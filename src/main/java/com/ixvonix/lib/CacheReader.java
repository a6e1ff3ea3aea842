package com.ixvonix.lib;

/** Reads one key from a cache; reading is true while it does. */
public final class CacheReader {
    public final Object cache;
    public final Object key;
    private volatile boolean reading;

    public CacheReader(EntryCache cache, EntryKey key) {
        this.cache = cache;
        this.key = key;
    }

    public void setReading(boolean reading) {
        this.reading = reading;
    }

    public boolean isReading() {
        return reading;
    }
}
