package com.ixvonix.lib

/** Where a [CompletableAction] reports its end. */
interface CompletionEmitter {
    fun onComplete()

    fun onError(error: Throwable)
}
