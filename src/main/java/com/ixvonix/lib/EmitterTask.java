package com.ixvonix.lib;

/** The work of a single that prepares a task's resource, reporting the task or an error. */
public interface EmitterTask {
    void prepareResource(SingleCreateEmitter emitter);
}
