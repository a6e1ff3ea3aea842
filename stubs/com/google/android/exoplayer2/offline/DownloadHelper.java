// Stand-in for ExoPlayer 2's DownloadHelper: only the step the app's copied code calls.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    /** The helper's prepared-callback step: nothing is prepared here. */
    public static void g(DownloadHelper helper) {
    }
}
