package com.ixvonix.lib;

/** Receives a new messaging token. */
public interface MessagingStore {
    void onNewToken(String token);
}
