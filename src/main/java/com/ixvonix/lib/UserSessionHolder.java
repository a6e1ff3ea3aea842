package com.ixvonix.lib;

/**
 * Holds the current user session; null while nobody is signed in.
 */
public final class UserSessionHolder {
    public static UserSession session;

    private UserSessionHolder() {
    }
}
