/*
 * The emitter's own reference slot holds the source's current resource, and DISPOSED in that slot
 * is the one terminal mark shared by success, error and dispose. Each terminal call swaps DISPOSED
 * in atomically, so of several racing calls only the first gets the earlier resource and reaches
 * the observer b. That resource is disposed after the observer call, even if the observer throws.
 */
package com.ixvonix.lib

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Emits one result or error of a single source to b, its observer, at most once. It holds the
 * source's resource and disposes of it when done or disposed.
 */
class TX(@JvmField val b: SingleObserver<in Any>) : AtomicReference<Disposable>(), SingleEmitter<Any>, Disposable {
    override fun onSuccess(t: Any) {
        if (get() !== DisposableHelper.DISPOSED) {
            // The get check alone lets two threads pass; getAndSet leaves exactly one of them
            // seeing a value other than DISPOSED.
            val d = getAndSet(DisposableHelper.DISPOSED)
            if (d !== DisposableHelper.DISPOSED) {
                try {
                    b.onSuccess(t)
                } finally {
                    d?.dispose()
                }
            }
        }
    }

    override fun onError(t: Throwable) {
        if (!tryOnError(t)) {
            // An error that comes after the end goes to the RxJava global error handler instead of
            // being lost.
            RxJavaPlugins.onError(t)
        }
    }

    override fun tryOnError(t: Throwable): Boolean {
        if (get() !== DisposableHelper.DISPOSED) {
            val d = getAndSet(DisposableHelper.DISPOSED)
            if (d !== DisposableHelper.DISPOSED) {
                try {
                    b.onError(t)
                } finally {
                    d?.dispose()
                }
                return true
            }
        }
        return false
    }

    override fun setDisposable(d: Disposable?) {
        // A new resource replaces the held one and disposes it; if the emitter has already ended,
        // the new one is disposed at once.
        DisposableHelper.set(this, d)
    }

    override fun setCancellable(c: Cancellable?) {
        setDisposable(CancellableDisposable(c))
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    /**
     * This is also true after onSuccess or onError, since both leave DISPOSED in the slot.
     */
    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
