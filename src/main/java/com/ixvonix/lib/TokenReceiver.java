package com.ixvonix.lib;

/** Takes a fetched push token. */
public interface TokenReceiver {
    void onToken(String token);
}
