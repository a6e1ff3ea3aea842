/*
 * Bridges a Single source onto a scheduled run. When the scheduler runs this task, it subscribes
 * the source with itself as the observer. It then passes success or error straight to the
 * downstream observer. Two handles are held: the inherited reference slot for the source's
 * upstream and disposable for the scheduled run. dispose clears both.
 */
package com.ixvonix.lib;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes the source when run (on the scheduler's thread) and passes its result to the
 * observer. The reference holds the source's upstream handle; disposable holds the scheduled run.
 */
public final class SubscribeTask extends AtomicReference<Disposable> implements Runnable, Disposable, SingleObserver<Object> {
    private static final long serialVersionUID = 7000911171163930287L;
    public final SingleObserver<Object> observer;
    public final AppUtils source;
    public final AtomicDisposable disposable = new AtomicDisposable();

    public SubscribeTask(SingleObserver<Object> observer, AppUtils source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first handle; a later one, or one arriving after dispose, is
        // disposed.
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        // The upstream slot is cleared first, then the scheduled run's holder.
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
        DisposableHelper.dispose(disposable);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked, so this reads true once dispose has run.
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
    }
}
