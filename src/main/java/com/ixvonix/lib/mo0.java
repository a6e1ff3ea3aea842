package com.ixvonix.lib;

/** Crash-report settings read from JSON; c is when they expire (ms since the epoch). */
public final class mo0 {
    public final long c;

    public mo0(long c) {
        this.c = c;
    }
}
