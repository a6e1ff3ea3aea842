package com.ixvonix.lib;

/** Work held back to run later, through {@link DeferredActionRunnable} kind 17. */
public interface PendingTask {
    void execute();
}
