package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The executor a BackgroundWorker chains its tasks on: hands each command to one service.
 */
public final class WorkerExecutor implements Executor {
    public final ExecutorService service;

    public WorkerExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
