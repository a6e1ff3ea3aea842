// Stand-in for BidMachine's bundled media3 copy of CacheWriter: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.datasource.cache;

public final class CacheWriter {
    /** Told how much of a request is cached. */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
