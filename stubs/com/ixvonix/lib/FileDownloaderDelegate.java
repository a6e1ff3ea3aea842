// Stand-in for Fetch2's FileDownloaderDelegate: what a file downloader reports to, with the
// updater, the listener, whether to wait for a network again, and how often progress is told.
package com.ixvonix.lib;

public class FileDownloaderDelegate {
    public final DownloadOptions options;
    public final QueueListener listener;
    public final boolean retryOnNetworkGain;
    public final int progressInterval;

    public FileDownloaderDelegate(DownloadOptions options, QueueListener listener, boolean retryOnNetworkGain,
            int progressInterval) {
        this.options = options;
        this.listener = listener;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.progressInterval = progressInterval;
    }
}
