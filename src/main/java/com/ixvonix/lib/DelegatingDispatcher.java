/*
 * Wraps a coroutine dispatcher under a fixed display name. Dispatch and yield calls go to the
 * wrapped dispatcher. Delay and timeout scheduling go to the wrapped dispatcher's own Delay
 * support when it has one, and otherwise to DefaultDelay.INSTANCE.
 */
package com.ixvonix.lib;

public final class DelegatingDispatcher extends CoroutineDispatcherHolder implements Delay {

    public final CoroutineDispatcherHolder dispatcher;
    public final String name;

    // The wrapped dispatcher's own delay support, or the default one when it has none
    public final Delay delay;

    public DelegatingDispatcher(
            CoroutineDispatcherHolder dispatcher, String name) {
        // The Delay source is chosen once, at construction. For a dispatcher without Delay, delays
        // are timed by the default even though dispatched blocks still run on the wrapped
        // dispatcher.
        Delay delay = dispatcher instanceof Delay ? (Delay) dispatcher : null;
        this.delay = delay != null
                ? delay
                : DefaultDelay.INSTANCE;
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, Continuation2 continuation) {
        delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    /**
     * Returns only the name given at construction, not the wrapped dispatcher's own description.
     */
    @Override
    public final String toString() {
        return name;
    }

}
