package com.ixvonix.lib

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

/** Hands each signal on to the downstream observer on the scheduler's thread, in order. */
class DeliveringObserver(private val downstream: Observer<Any>, private val scheduler: Scheduler) : Observer<Any> {
    private val worker = scheduler.createWorker()

    /** The downstream observer gets the subscription, so it can cancel the work. */
    fun attach(subscription: BackgroundSubscription) {
        downstream.onSubscribe(subscription)
    }

    /** The upstream's own handle stays with the subscription. */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        worker.schedule { downstream.onNext(t) }
    }

    override fun onError(e: Throwable) {
        worker.schedule { downstream.onError(e); worker.dispose() }
    }

    override fun onComplete() {
        worker.schedule { downstream.onComplete(); worker.dispose() }
    }
}
