package com.ixvonix.lib;

import android.os.StrictMode;

/** StrictMode checks that need API 26. */
public final class StrictModeHelper {
    private StrictModeHelper() {
    }

    /** Adds the API 26 thread checks: unbuffered I/O. */
    public static void apply(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
