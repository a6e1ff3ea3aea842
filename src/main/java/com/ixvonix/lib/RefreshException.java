package com.ixvonix.lib;

/** Refreshing the sign-in token failed for a reason worth retrying. */
public class RefreshException extends Exception {
    public RefreshException(String message) {
        super(message);
    }
}
