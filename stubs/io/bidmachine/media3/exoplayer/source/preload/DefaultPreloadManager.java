// Stand-in for the BidMachine SDK's copy of media3's DefaultPreloadManager: nothing is preloaded.
package io.bidmachine.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    /** The manager's release step on its thread: nothing is held here. */
    public static void g(DefaultPreloadManager manager) {
    }
}
