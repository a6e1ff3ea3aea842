package com.ixvonix.lib;

/**
 * A state holder the app makes once per kind through ServiceFactory; no other member of it is
 * used yet.
 */
public final class UgcFilter {
    public final int kind;

    public UgcFilter(int kind) {
        this.kind = kind;
    }
}
