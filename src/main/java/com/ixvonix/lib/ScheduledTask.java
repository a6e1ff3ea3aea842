/*
 * Task that runs a wrapped Runnable, with the timestamp and blocking flag kept by BaseTask;
 * toString reports all three.
 */
package com.ixvonix.lib;

public final class ScheduledTask extends BaseTask {

    public final Runnable block;

    public ScheduledTask(long j, Runnable runnable, boolean z) {
        super(j, z);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(ContextHolder.addressOf(runnable));
        sb.append(", ");
        sb.append(this.timestamp);
        sb.append(", ");
        // The blocking flag is rendered as the word Blocking or Non-blocking, after the block's
        // class name, address and timestamp.
        return RecordHolder.appendAndBuild(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
