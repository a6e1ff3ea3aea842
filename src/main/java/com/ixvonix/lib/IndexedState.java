package com.ixvonix.lib;

/**
 * A state holder the app makes once per kind through ServiceFactory; no other member of it is
 * used yet.
 */
public final class IndexedState {
    public final int kind;

    public IndexedState(int kind) {
        this.kind = kind;
    }
}
