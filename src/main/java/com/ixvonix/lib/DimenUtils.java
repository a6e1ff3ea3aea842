package com.ixvonix.lib;

/**
 * Pixel sizes.
 */
public class DimenUtils {
    /** A size in pixels rounded to whole pixels. */
    public static int roundToPx(float px) {
        return Math.round(px);
    }
}
