package com.ixvonix.lib

// Sends [value] through [block]; a thrown failure is wrapped in a [FailureResult] instead of propagating.
class CollectContinuation4(private val block: ValueChannel, private val value: Any?) {

    /**
     * Success yields ResultWrapper2(Unit). Any Throwable, including cancellation, becomes a
     * FailureResult.
     */
    suspend operator fun invoke(): ResultWrapper2 = try {
        block.send(value)
        ResultWrapper2(Unit)
    } catch (throwable: Throwable) {
        ResultWrapper2(FailureResult(throwable))
    }
}
