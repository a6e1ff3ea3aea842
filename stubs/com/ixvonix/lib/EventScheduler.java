// Stand-in for Google datatransport's DefaultScheduler (renamed EventScheduler) as the app's copied
// schedule step reads it: the library keeps its backends, guard and store private.
package com.ixvonix.lib;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final BackendRegistry backendRegistry;
    public final SynchronizationGuard guard;
    public final EventStore eventStore;

    public EventScheduler(BackendRegistry backendRegistry, SynchronizationGuard guard, EventStore eventStore) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
        this.eventStore = eventStore;
    }
}
