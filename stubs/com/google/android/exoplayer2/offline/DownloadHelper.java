// Stand-in for ExoPlayer 2's DownloadHelper: only the step the app's copied code calls.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    /** The helper's prepared-callback step: nothing is prepared here. */
    public static void g(DownloadHelper helper) {
    }

    /** The helper's prepared step: the callback hears that the helper is ready. */
    public static void f(DownloadHelper helper, Callback callback) {
        callback.onPrepared(helper);
    }

    /** Hears when a helper is prepared. */
    public interface Callback {
        void onPrepared(DownloadHelper helper);
    }
}
