package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Chains work onto a finished task: kind 27 runs the held callable and continues with the task it
 * returns.
 */
public final class TaskContinuation implements Continuation {
    public final Object target;
    public final int kind;

    public TaskContinuation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable<Task>) target).call();
    }
}
