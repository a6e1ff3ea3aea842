/*
 * Base for an event loop that runs dispatched tasks from a lazily created TaskDeque and counts its
 * users. useCount packs two counters into one long: a plain user adds 1 and an unconfined user
 * adds 0x100000000, so the upper 32 bits count unconfined users. Subclasses supply getThread,
 * processNextEvent and shutdown. decrementUseCount calls shutdown once the count falls to zero or
 * below, but only if a plain user has set shutdownRequested.
 */
package com.ixvonix.lib;

public abstract class EventLoopBase extends CoroutineDispatcherHolder {
    public static final int DEFAULT_FLAGS = 0;
    public boolean shutdownRequested;
    public TaskDeque queue;
    public long useCount;


    public abstract Thread getThread();

    public abstract long processNextEvent();

    public void scheduleResumeAfterDelay(long time, DelayedTask delayedTask) {
        DefaultExecutor.INSTANCE.schedule(time, delayedTask);
    }

    public abstract void shutdown();

    @Override
    public final CoroutineDispatcherHolder limitedParallelism(int parallelism, String name) {
        ParallelismChecks.check(parallelism);
        // Validates parallelism first. A non-null name wraps this loop in a DelegatingDispatcher,
        // while a null name returns this same loop unchanged.
        return name != null ? new DelegatingDispatcher(this, name) : (CoroutineDispatcherHolder)this;
    }

    public final void decrementUseCount(boolean admitUnconfined) {
        // For example, after one plain and one unconfined increment useCount is 0x100000001.
        // Removing the unconfined user leaves 1, so shutdown is not called yet.
        this.useCount -= admitUnconfined ? 0x100000000L : 1L;
        if (this.useCount > 0L) return;

        if (this.shutdownRequested) this.shutdown();
    }

    public final void enqueue(DispatchedTask schedulable) {
        TaskDeque queue = this.queue;
        TaskDeque deque = queue;

        // The deque is created on the first enqueue, so processNextTask returns false before any
        // task has been queued.
        if (queue == null) {
            deque = new TaskDeque();
            this.queue = deque;
        }
        deque.addLast((Object)schedulable);
    }

    public final void incrementUseCount(boolean admitUnconfined) {

        this.useCount += admitUnconfined ? 0x100000000L : 1L;
        if (admitUnconfined) return;

        // Only plain users mark the loop for shutdown; a loop used solely by unconfined users
        // never reaches shutdown from decrementUseCount.
        this.shutdownRequested = true;
    }

    public final boolean isUnconfinedActive() {
        // True once at least one unconfined user is counted, since each one adds 0x100000000.
        return this.useCount >= 0x100000000L;
    }

    public final boolean processNextTask() {
        DispatchedTask removed;
        TaskDeque queue = this.queue;

        if (queue == null) {
            return false;
        }
        if (queue.isEmpty()) {
            removed = null;
        } else {
            removed = (DispatchedTask) queue.removeFirst();
        }
        DispatchedTask task = removed;
        if (task == null) {
            return false;
        }

        // Runs the task on the calling thread after removing it, so an exception thrown by run
        // propagates and the task is not retried.
        task.run();

        return true;
    }
}
