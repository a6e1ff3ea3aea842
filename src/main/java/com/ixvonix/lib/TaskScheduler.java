package com.ixvonix.lib;

import java.util.concurrent.Executor;

/** A scheduler that hands the tasks it is given to its executor. */
public final class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
