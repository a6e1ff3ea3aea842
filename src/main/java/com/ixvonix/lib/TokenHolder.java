package com.ixvonix.lib;

/** Holds the signed-in token and what refreshes it. */
public final class TokenHolder {
    public final Object refresher;

    public TokenHolder(Object refresher) {
        this.refresher = refresher;
    }
}
