package com.ixvonix.lib;

/** A listener on instance-id token changes; it hands each new token to messaging. */
public final class TokenListener {
    public final MessagingStore messaging;

    public TokenListener(MessagingStore messaging) {
        this.messaging = messaging;
    }
}
