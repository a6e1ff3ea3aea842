package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the tasks a TaskScheduler is given. Kind 12 (the only kind made) runs them on the main
 * thread, in the order given.
 */
public final class SchedulerAction implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SchedulerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
