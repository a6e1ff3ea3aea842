package com.ixvonix.lib;

/** A fetched push token. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
