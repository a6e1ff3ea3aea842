/*
 * Adapts a CoroutineDispatcherHolder to Executor. Each runnable is dispatched with the Unconfined
 * context when the holder reports that dispatch is needed, and otherwise runs at once on the
 * calling thread. toString reports the holder's text.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcherHolder dispatcher;

    public DispatcherExecutor(CoroutineDispatcherHolder coroutineDispatcherHolder) {
        this.dispatcher = coroutineDispatcherHolder;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Unconfined coroutineContext = Unconfined.INSTANCE;
        CoroutineDispatcherHolder coroutineDispatcherHolder = this.dispatcher;
        if (coroutineDispatcherHolder.isDispatchNeeded(coroutineContext)) {
            coroutineDispatcherHolder.dispatch(coroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.dispatcher.toString();
    }
}
