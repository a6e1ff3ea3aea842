// Stand-in for ExoPlayer 2's renamed DownloadService helper (d): the download manager it watches.
package com.google.android.exoplayer2.offline;

public class d {
    public final DownloadManager b;

    public d(DownloadManager downloadManager) {
        this.b = downloadManager;
    }
}
