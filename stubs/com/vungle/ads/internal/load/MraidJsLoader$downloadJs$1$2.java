// Stand-in for the Vungle SDK's MRAID script loader callback: no script is fetched here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    /** The renamed download-failed step. */
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {
    }

    /** The renamed download-finished step. */
    public static void b(File file, File target, AdPayload payload, File directory) {
    }
}
