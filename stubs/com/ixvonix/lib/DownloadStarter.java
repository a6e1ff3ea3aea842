// Stand-in for Fetch2's download manager: the slots of running downloads that the queue fills
// and the executor that runs each one (TaskRunner kind 2).
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class DownloadStarter {
    public final Object lock = new Object();
    /** Set once the manager is closed; it then takes no more downloads. */
    public boolean isClosed;
    /** Running downloads by id. */
    public final Map<Integer, Object> activeTasks = new HashMap<>();
    /** How many downloads hold a slot. */
    public int activeCount;
    public final int concurrentLimit;
    /** Every download handed out, by id, guarded by its primary object. */
    public final MultiRoleHolder taskRegistry;
    public final FetchLogger logger;
    public final ExecutorService executor;

    public DownloadStarter(int concurrentLimit, MultiRoleHolder taskRegistry, FetchLogger logger,
            ExecutorService executor) {
        this.concurrentLimit = concurrentLimit;
        this.taskRegistry = taskRegistry;
        this.logger = logger;
        this.executor = executor;
    }

    /** Whether a slot is free on an open manager. */
    public boolean canAcceptDownloads() {
        synchronized (lock) {
            return !isClosed && activeCount < concurrentLimit;
        }
    }

    public boolean isDownloading(int id) {
        synchronized (lock) {
            return !isClosed && activeTasks.containsKey(id);
        }
    }

    /** The downloaders for ordinary urls and for the local file server's urls. */
    public Object defaultDownloader;
    public Object alternateDownloader;
    /** Holds the listener that hears about every download. */
    public final ListenerCoordinator listenerHolder = new ListenerCoordinator();
    /** Whether a download waits for a network again rather than failing, and how often progress is told. */
    public boolean reportProgress;
    public int progressInterval;
    public DownloadOptions options = new DownloadOptions();
    /** Hears when a download's run is over. */
    public TaskListener queueMonitor = () -> { };
    /** The app's context and the Fetch namespace, named in the queue's broadcasts. */
    public android.content.Context context;
    public String namespace = "LibGlobalFetchLib";

    /** A task for download; the downloader is not used here, since the task transfers nothing. */
    public FileDownloaderTask createTask(Download download, Object downloader) {
        FileDownloaderTask task = new FileDownloaderTask();
        task.download.b = download.getId();
        task.download.c = download.f0();
        task.download.d = download.getUrl();
        return task;
    }

    /** Frees the download's slot and drops it from the registry; a second call does nothing. */
    public void releaseDownload(Download download) {
        synchronized (lock) {
            if (activeTasks.containsKey(download.getId())) {
                activeTasks.remove(download.getId());
                activeCount--;
            }
            synchronized (taskRegistry.primary) {
                ((Map<?, ?>) taskRegistry.secondary).remove(download.getId());
            }
        }
    }

    /** Hears when a download's run is over. */
    public interface TaskListener {
        void onTaskFinished();
    }
}
