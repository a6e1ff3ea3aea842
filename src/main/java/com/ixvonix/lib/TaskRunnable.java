/*
 * Base Runnable that runs execute() and sends any Exception it throws to fail(). By default fail
 * completes the optional TaskCompletionSource exceptionally. Without a source, the exception is
 * dropped.
 */
package com.ixvonix.lib;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    @Nullable
    private final TaskCompletionSource taskCompletionSource;

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    public TaskRunnable() {
        taskCompletionSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    public void fail(Exception e) {
        if (taskCompletionSource != null) {
            // trySetException does nothing if the task has already completed, so a late failure
            // cannot override an earlier result.
            taskCompletionSource.trySetException(e);
        }
    }

    @Nullable
    public final TaskCompletionSource getTaskCompletionSource() {
        return taskCompletionSource;
    }

    public abstract void execute();
}
