package com.ixvonix.lib;

/** A request for an age-signals token, naming the nonce the answer is bound to. */
public final class TokenRequest {
    public final String nonce;

    public TokenRequest(String nonce) {
        this.nonce = nonce;
    }
}
