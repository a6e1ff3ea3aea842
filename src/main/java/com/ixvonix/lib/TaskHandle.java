package com.ixvonix.lib;

/** A running task as its listeners see it. */
public final class TaskHandle {
    public final String id;

    public TaskHandle(String id) {
        this.id = id;
    }
}
