/*
 * Subscribes to a source single on a scheduler. The observer receives the subscription handle
 * first; the subscription task is then scheduled, and its handle is stored so that disposing
 * cancels the scheduled work.
 */
package com.ixvonix.lib;

public final class ChainedCompletable extends RxSingle {
    public final RxSingle source;
    public final TaskScheduler transformer;

    public ChainedCompletable(RxSingle source, TaskScheduler transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(RxObserver observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.source);
        // onSubscribe comes before scheduling, so the observer can dispose even before the task
        // runs.
        observer.onSubscribe(subscribeOnObserver);
        DisposableHandle scheduled = this.transformer.scheduleDirect(subscribeOnObserver);
        AtomicDisposable atomicDisposable = subscribeOnObserver.task;
        atomicDisposable.getClass();
        DisposableHelper.replace(atomicDisposable, scheduled);
    }
}
