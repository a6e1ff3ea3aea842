package com.ixvonix.lib;

/** Switches of the painting screen's guides. */
public final class GuideFlags {
    /** When set, no hint guide is scheduled after a paint. */
    public static boolean hintSuppressed;

    private GuideFlags() {
    }
}
