// Stand-in for Fetch2's download manager: the slots of running downloads that the queue fills
// and the executor that runs each one (TaskRunner kind 2).
package com.ixvonix.lib;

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
}
