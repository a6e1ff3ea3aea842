package com.ixvonix.lib;

/**
 * Steps of a generated hashCode chain.
 */
public final class HashUtils {
    private HashUtils() {}

    /** Adds an int field to the running result and multiplies by the given factor. */
    public static int hashAppend(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
