// Stand-in for Google datatransport's WorkInitializer (renamed PendingWorkRescheduler): the
// store and the scheduler that pending events are scheduled again on.
package com.ixvonix.lib;

public class PendingWorkRescheduler {
    public final Object store;
    public final Scheduler scheduler;

    public PendingWorkRescheduler(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    /** Schedules the upload of a transport's events. */
    public interface Scheduler {
        void schedule(TransportInfo transport, int attempt, boolean force);
    }
}
