// Stand-in for Google datatransport's critical-section lambdas (renamed GuardedAction); kind 2
// stores a scheduled event in its scheduler's event store.
package com.ixvonix.lib;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class GuardedAction implements SynchronizationGuard.CriticalSection<Object> {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final EventInternal event;
    public final int kind;

    public GuardedAction(EventScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // Persists the event whatever kind is; datatransport's DefaultScheduler also has its work
        // scheduler plan an upload.
        scheduler.eventStore.persist(context, event);
        return null;
    }
}
