// Stand-in for Fetch2's FetchGroupInfo: a group's downloads, told to the group's observers.
package com.tonyodev.fetch2.model;

import com.ixvonix.lib.DownloadReason;
import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public class FetchGroupInfo {
    /** The group's downloads as last told. */
    public final List<Object> downloads = new ArrayList<>();

    /** The group's renamed update step: the group now holds the given downloads. */
    public static void a(ArrayList<?> downloads, FetchGroupInfo group) {
        synchronized (group.downloads) {
            group.downloads.clear();
            group.downloads.addAll(downloads);
        }
    }

    /** The renamed update step for one download: the group now holds the given downloads. */
    public static void b(FetchGroupInfo group, List<Download> downloads, DownloadReason reason, Download download) {
        a(new ArrayList<>(downloads), group);
    }
}
