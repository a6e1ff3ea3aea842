// Stand-in for the Facebook SDK's internal utility class O: only the data-processing check that
// the app's crash-report upload asks is here.
package com.facebook.internal;

public final class O {
    private O() {
    }

    /** Whether the app has limited data processing; the app sets no such option, so never. */
    public static boolean z() {
        return false;
    }
}
