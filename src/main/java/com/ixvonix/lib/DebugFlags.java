package com.ixvonix.lib;

/**
 * Switches for the ad code's debug logging; off unless a developer turns it on.
 */
public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
