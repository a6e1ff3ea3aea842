package com.ixvonix.lib

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/** The subscription handle an Rx source hands its observer. */
typealias SubscriptionHandle = Disposable

/**
 * An observer of a Completable or a Single of String that keeps the subscription it is given
 * through [setResultRef].
 */
interface ResultRefSetter : CompletableObserver, SingleObserver<String> {
    fun setResultRef(ref: SubscriptionHandle?)

    override fun onSubscribe(d: Disposable) {
        setResultRef(d)
    }
}
