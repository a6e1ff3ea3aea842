package com.ixvonix.lib;

/** The token saved from the last fetch. */
public final class CachedToken {
    public final String token;

    public CachedToken(String token) {
        this.token = token;
    }
}
