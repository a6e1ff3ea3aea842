package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * A delayed action that reacts to connectivity changes: the monitor posts its check (kind 23 of
 * MultiCaseInvoker) through the dispatcher.
 */
public class NetworkListener extends DelayedActionController {
    public final Dispatcher dispatcher;

    public NetworkListener(Runnable action, Dispatcher dispatcher) {
        super(action);
        this.dispatcher = dispatcher;
    }

    /** Runs posted work on the listener's own thread. */
    public interface Dispatcher {
        void dispatch(Function0 task);
    }
}
