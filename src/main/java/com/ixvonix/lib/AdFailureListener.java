package com.ixvonix.lib;

/** Kind-switch failure listener of the SCAR rewarded adapter (kind 4). */
public final class AdFailureListener {
    public final Object target;
    public final int kind;

    public AdFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
