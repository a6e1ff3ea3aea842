package com.ixvonix.lib;

/**
 * Steps of a generated hashCode chain.
 */
public final class BuilderUtils {
    private BuilderUtils() {}

    /** Adds the value's hash to the running result and multiplies by the given factor. */
    public static int hashAppend(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }
}
