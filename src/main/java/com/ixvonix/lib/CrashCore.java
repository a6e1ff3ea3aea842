package com.ixvonix.lib;

/**
 * The crash reporter's core: when it started and the worker its log writes are queued on.
 */
public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController.WorkerHolder workerHolder;
    /** The controller whose log file the core's log writes go to. */
    public CrashController controller;

    public CrashCore(BackgroundWorker worker) {
        this.workerHolder = new CrashController.WorkerHolder(worker);
    }
}
