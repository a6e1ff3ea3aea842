package com.ixvonix.lib;

/**
 * Target of TouchDispatcher's tap kind: each release calls handleTap(), with doubleTap telling
 * whether it came within 300 ms of the one before.
 */
public abstract class TapHandler {
    /** Wall-clock time of the last release, in milliseconds. */
    public long lastTapTime;
    /** Whether the current tap follows the previous one closely enough to be a double tap. */
    public boolean doubleTap;

    /** Called on each release. */
    public abstract void handleTap();
}
