// Stand-in for the Vungle SDK's BaseAdLoader asset-download listener: a finished download goes
// nowhere here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    /** The renamed download-finished step. */
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
    }
}
