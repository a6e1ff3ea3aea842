package com.ixvonix.lib;

/**
 * Switches that select between variants of the app's screens.
 */
public final class FeatureFlags {
    /** The store's hint plans of the card-style test group take the card layout. */
    public static boolean cardStyleTestEnabled;
}
