// Stand-in for ExoPlayer 2's CacheWriter: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheWriter {
    /** Told how much of a request is cached. */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
