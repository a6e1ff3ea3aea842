// Stand-in for the Vungle SDK's AssetDownloadListener: only the types its copied callbacks name.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    /** Why an asset download failed. */
    class DownloadError {
    }
}
