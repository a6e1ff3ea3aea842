package com.ixvonix.lib

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Holds a task load's handle on its resource until the load ends, then lets it go. */
class TaskResultObserver(private val resource: PaintingTaskResource) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        resource.disposable = d
    }

    override fun onSuccess(t: Any) {
        resource.disposable = null
    }

    override fun onError(e: Throwable) {
        resource.disposable = null
        resource.error = e.message.toString()
    }
}
