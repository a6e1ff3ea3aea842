/*
 * Provides a shared scheduled thread pool sized at twice the available processors, and a static
 * submit helper that hands runnables to it. Instances act as an Executor whose execute runs each
 * task directly on the calling thread, whatever the kind.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TaskExecutor implements Executor {
    /**
     * Example: with 4 available processors, the pool is created with 8 core threads.
     */
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    public static final ScheduledExecutorService backgroundExecutor = TaskExecutor.executor;

    static {
        new ArrayList<>();
        new ThreadLocal<>();
    }

    public static void submit(Runnable runnable) {
        ScheduledExecutorService scheduledExecutorService = backgroundExecutor;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.submit(runnable);
        } else {
            scheduledExecutorService.execute(runnable);
        }
    }

    /** Kind 0 runs each task at once on the calling thread. */
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
