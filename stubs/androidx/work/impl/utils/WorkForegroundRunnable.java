// Stand-in for WorkManager's WorkForegroundRunnable (its fields are package-private in the real library): the result future (b) and the worker (e).
package androidx.work.impl.utils;

import androidx.work.impl.utils.futures.SettableFuture;


public class WorkForegroundRunnable {
    public final SettableFuture b = SettableFuture.create();
    public final Worker e;

    public WorkForegroundRunnable(Worker worker) {
        this.e = worker;
    }

    /** The worker whose foreground information is asked for. */
    public interface Worker {
        Object getForegroundInfoAsync();
    }
}
