package com.ixvonix.lib;

public final class TaskCallbackAdapter extends AppUtils {
    public final AppUtils source;
    public final WorkScheduler mapper;

    public TaskCallbackAdapter(AppUtils source, WorkScheduler mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ItemObserver observer) {
        SubscribeTask task = new SubscribeTask(observer, this.source);
        // The observer receives the task before scheduling, so it can dispose early. The
        // scheduler's return value is then passed with task.disposable to bv.f.
        observer.onSubscribe(task);
        Yu scheduled = this.mapper.schedule(task);
        AtomicDisposable atomicDisposable = task.disposable;
        atomicDisposable.getClass();
        bv.f(atomicDisposable, scheduled);
    }
}
