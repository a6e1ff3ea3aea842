// Stand-in for WorkManager's WorkerWrapper (its fields are package-private in the real library): the worker's result future (r).
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;


public class WorkerWrapper {
    public final SettableFuture r = SettableFuture.create();
}
