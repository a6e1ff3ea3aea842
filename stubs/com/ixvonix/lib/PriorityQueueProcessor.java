// Stand-in for Fetch2's priority list processor: while running, each pass (ActionRunnable kind 21)
// hands pending downloads to the download manager and schedules the next pass after backoffTime.
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.PrioritySort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PriorityQueueProcessor {
    public final Object lock = new Object();
    public final DownloadStarter downloadManager;
    public final DownloadProvider downloadProvider;
    public PrioritySort prioritySort = PrioritySort.ASC;
    public final NetworkInfoProvider networkInfoProvider;
    /** Overrides each download's own network type unless GLOBAL_OFF. */
    public NetworkType globalNetworkType = NetworkType.GLOBAL_OFF;
    public final ListenerCoordinator callbacks;
    /** Milliseconds until the next pass. */
    public long backoffTime = 500L;
    public final FetchLogger logger;
    /** Whether passes run; the next pass is only scheduled while set. */
    public volatile boolean running;
    private final Handler handler;

    public PriorityQueueProcessor(DownloadStarter downloadManager, DownloadProvider downloadProvider,
            NetworkInfoProvider networkInfoProvider, ListenerCoordinator callbacks, FetchLogger logger, Handler handler) {
        this.downloadManager = downloadManager;
        this.downloadProvider = downloadProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.callbacks = callbacks;
        this.logger = logger;
        this.handler = handler;
    }

    public boolean isRunning() {
        return running;
    }

    public void scheduleNext() {
        handler.postDelayed(new ActionRunnable(this, 21), backoffTime);
    }

    /** Where the pending downloads come from. */
    public static class DownloadProvider {
        public final DownloadStore store = new DownloadStore();
    }

    /** The pending downloads in the order they were added. */
    public static class DownloadStore {
        public final List<Download> pending = new ArrayList<>();

        /** ASC gives the oldest first, DESC the newest. */
        public synchronized List<Download> getPendingSorted(PrioritySort sort) {
            List<Download> list = new ArrayList<>(pending);
            if (sort == PrioritySort.DESC) {
                Collections.reverse(list);
            }
            return list;
        }
    }

    /** The context whose network state the queue reads. */
    public static class NetworkInfoProvider {
        public final Context context;

        public NetworkInfoProvider(Context context) {
            this.context = context;
        }
    }
}
