package com.ixvonix.lib

import java.io.IOException

/** Work run for a completable pipeline: reports to [CompletionEmitter] when done or failed. */
interface CompletableAction {
    @Throws(IOException::class)
    fun subscribe(emitter: CompletionEmitter)
}
