package com.ixvonix.lib;

/** Does its work when subscribed, and reports the result to the emitter. */
public interface EmitterSubscriber {
    void restartTasks(SingleCreateEmitter emitter);
}
