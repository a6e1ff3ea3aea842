/*
 * Wraps another AppUtils single: subscribing subscribes to the source through a relaying observer.
 * The source's success or error is posted to the scheduler with scheduleDirect, so the downstream
 * observer receives it on a scheduler thread.
 */
package com.ixvonix.lib

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Delivers the source's result or error to the observer on [scheduler]. */
class ObserveOnOperator(
    @JvmField val source: AppUtils,
    @JvmField val scheduler: Scheduler,
) : AppUtils() {
    override fun subscribeActual(observer: SingleObserver<Any>) {
        source.subscribe(object : SingleObserver<Any> {
            // onSubscribe is relayed at once, not through the scheduler, so the observer holds the
            // upstream Disposable before any result is posted.
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onSuccess(t: Any) {
                scheduler.scheduleDirect { observer.onSuccess(t) }
            }

            override fun onError(e: Throwable) {
                scheduler.scheduleDirect { observer.onError(e) }
            }
        })
    }

    /** An operator signs nobody in. */
    override fun checkEmailRegistered(token: String?): Task<Any?> =
        Tasks.forException(UnsupportedOperationException("not a sign-in source"))
}
