package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task on any thread, the main thread included.
 */
public final class TaskUtils {
    /** How long await waits before giving up. */
    public static final long TIMEOUT_SECONDS = 4;

    private TaskUtils() {
    }

    /**
     * The task's result; throws TimeoutException when it does not finish in time and
     * ExecutionException when it failed.
     */
    public static Object await(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
