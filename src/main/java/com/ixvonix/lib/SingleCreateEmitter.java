/*
 * Lets a producer send one success or one error to a SingleObserver, holding the current resource
 * handle in the inherited atomic reference. Both signals atomically swap in the DISPOSED marker,
 * so only the first signal reaches the observer, and the previously held resource is disposed
 * afterwards. Disposal and the disposed check go through DisposableHelper on the same reference.
 */
package com.ixvonix.lib;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreateEmitter<T> extends AtomicReference implements DisposableHandle {
    private static final long serialVersionUID = -2467358622224974244L;
    public final SingleObserver observer;

    public SingleCreateEmitter(SingleObserver observer) {
        this.observer = observer;
    }

    public final void onError(Throwable th) {
        // The plain read is only a quick early exit; the getAndSet below decides the outcome, so
        // two racing signals cannot both be delivered.
        if (get() != DisposableHelper.DISPOSED) {
            DisposableHandle previous = (DisposableHandle) getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    this.observer.onError(th);
                } finally {
                    // The finally block releases the previous resource even when the observer
                    // throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return;
            }
        }
        // An error arriving after termination cannot reach the observer, so it goes to
        // RxJavaPlugins.onError instead of being dropped.
        RxJavaPlugins.onError(th);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((DisposableHandle) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final String toString() {
        // The inherited AtomicReference text is the string of the held handle, so the output shows
        // the current resource wrapped in braces.
        return ActivityResultFormatter.concat(SingleCreateEmitter.class.getSimpleName(), "{", super.toString(), "}");
    }

    /**
     * Unlike onError, a success that arrives after termination is ignored without any report.
     */
    public final void onSuccess(T t) {
        if (get() != DisposableHelper.DISPOSED) {
            DisposableHandle previous = (DisposableHandle) getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                SingleObserver observer = this.observer;
                try {
                    // A null success value is turned into a NullPointerException sent to onError
                    // instead of being delivered.
                    if (t == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(t);
                    }
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }
}
