package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TaskCallbackAdapter extends AppUtils {
    public final AppUtils source;
    public final Scheduler mapper;

    public TaskCallbackAdapter(AppUtils source, Scheduler mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<Object> observer) {
        SubscribeTask task = new SubscribeTask(observer, this.source);
        // The observer receives the task before scheduling, so it can dispose early. The
        // scheduler's return value is then put in task.disposable, so disposing cancels the run.
        observer.onSubscribe(task);
        Disposable scheduled = this.mapper.scheduleDirect(task);
        AtomicDisposable atomicDisposable = task.disposable;
        atomicDisposable.getClass();
        DisposableHelper.replace(atomicDisposable, scheduled);
    }

    /** An operator signs nobody in. */
    @Override
    public final Task<Object> checkEmailRegistered(String token) {
        return Tasks.forException(new UnsupportedOperationException("not a sign-in source"));
    }
}
