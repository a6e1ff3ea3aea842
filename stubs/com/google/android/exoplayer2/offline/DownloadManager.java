// Stand-in for ExoPlayer 2's DownloadManager: the downloads it knows of.
package com.google.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadManager {
    private final List<Download> downloads = new ArrayList<>();

    public List<Download> getCurrentDownloads() {
        return Collections.unmodifiableList(new ArrayList<>(downloads));
    }
}
