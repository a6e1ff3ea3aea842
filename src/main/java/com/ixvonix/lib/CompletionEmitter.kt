package com.ixvonix.lib

/** Where a [CompletableAction] reports its end. */
interface CompletionEmitter {
    fun onComplete()

    fun onError(error: Throwable)

    /** Whether the subscriber has gone, so nothing more should be reported. */
    fun isDisposed(): Boolean
}
