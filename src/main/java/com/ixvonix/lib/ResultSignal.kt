package com.ixvonix.lib

import com.google.android.gms.tasks.TaskCompletionSource

/** A signal that a waiter's task completes once the work it waits for is done. */
class ResultSignal {
    @JvmField
    val completionSource = TaskCompletionSource<Any?>()
}
