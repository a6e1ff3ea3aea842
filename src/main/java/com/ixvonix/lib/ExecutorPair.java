package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** A pool's executor paired with the shared scheduler that times its delayed work. */
public final class ExecutorPair {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorPair(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
