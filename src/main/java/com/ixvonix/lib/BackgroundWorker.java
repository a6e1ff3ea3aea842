package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the crash reporter's work one piece after another: each submission is chained onto tail
 * under lock, so it starts only after everything queued before it.
 */
public final class BackgroundWorker {
    public final Executor executor;
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);

    public BackgroundWorker() {
        this(new WorkerExecutor(Executors.newSingleThreadExecutor()));
    }

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    /** Queues the runnable after all earlier work; the task completes when it has run. */
    public Task submit(Runnable runnable) {
        synchronized (lock) {
            tail = tail.continueWith(executor, task -> {
                runnable.run();
                return null;
            });
            return tail;
        }
    }
}
