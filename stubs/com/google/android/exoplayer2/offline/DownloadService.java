// Stand-in for ExoPlayer 2's DownloadService: keeps the downloads it was last told of.
package com.google.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.List;

public class DownloadService {
    /** The downloads last told, shown in the service's notification. */
    public final List<Download> downloads = new ArrayList<>();

    public void notifyDownloads(List<Download> downloads) {
        this.downloads.clear();
        this.downloads.addAll(downloads);
    }
}
