package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs submitted work one task at a time, in the order submitted, off the calling thread. */
public final class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
