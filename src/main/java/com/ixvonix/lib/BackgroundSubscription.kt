package com.ixvonix.lib

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes on a background scheduler for a downstream observer: task holds the scheduled work,
 * and disposing stops both it and the source; signals after that are dropped.
 */
class BackgroundSubscription(private val downstream: Observer<Any>) : Observer<Any>, Disposable {
    @JvmField
    val task = AtomicReference<Disposable>()
    private val upstream = AtomicReference<Disposable>()

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(upstream, d)
    }

    override fun onNext(t: Any) {
        if (!isDisposed) downstream.onNext(t)
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) downstream.onError(e)
    }

    override fun onComplete() {
        if (!isDisposed) downstream.onComplete()
    }

    override fun dispose() {
        DisposableHelper.dispose(upstream)
        DisposableHelper.dispose(task)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(task.get())
}
