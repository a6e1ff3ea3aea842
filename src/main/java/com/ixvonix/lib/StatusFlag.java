package com.ixvonix.lib;

/**
 * Tells whether a service can be used now.
 */
public interface StatusFlag {
    boolean isAvailable();
}
