// Stand-in for ExoPlayer's Util (the served exoplayer-ui keeps the members called here private or
// under other names): only castNonNull.
package com.google.android.exoplayer2.util;

public final class Util {
    private Util() {
    }

    /** The value itself, typed as not null. */
    public static <T> T castNonNull(T value) {
        return value;
    }
}
