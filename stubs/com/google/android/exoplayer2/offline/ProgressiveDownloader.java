// Stand-in for ExoPlayer 2's ProgressiveDownloader: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.offline;

public final class ProgressiveDownloader {
    public long contentLength;
    public long bytesDownloaded;

    /** Records the cache progress of the download. */
    public static void a(ProgressiveDownloader downloader, long requestLength, long bytesCached, long newBytesCached) {
        downloader.contentLength = requestLength;
        downloader.bytesDownloaded = bytesCached;
    }
}
