package com.ixvonix.lib;

/** Told when a task's state changes. */
public interface TaskHandleListener {
    void onNotify(TaskHandle handle);
}
