// Stand-in for the BidMachine SDK's copy of media3's DownloadHelper: only the steps the app's
// copied code calls; nothing is downloaded.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    /** The helper's prepared-callback step. */
    public static void c(DownloadHelper helper) {
    }

    /** The track selector's invalidation, which the helper ignores. */
    public static void e() {
    }

    /** The helper's prepare-failed step: the error is logged, nothing is retried. */
    public static void b(DownloadHelper helper, java.io.IOException error) {
        android.util.Log.w("DownloadHelper", "Prepare failed", error);
    }
}
