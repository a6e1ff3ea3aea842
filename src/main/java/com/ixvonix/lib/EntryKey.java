package com.ixvonix.lib;

/** A cache entry's key: its name. */
public final class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }
}
