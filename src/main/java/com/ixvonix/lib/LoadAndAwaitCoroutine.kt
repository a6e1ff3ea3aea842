package com.ixvonix.lib

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cancelling the waiting coroutine also cancels the load on adLoader.
 */
private suspend fun HuaweiAdLoader.loadAndAwait(adLoader: HintAdCompareManager) = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { adLoader.cancel() }
    adLoader.load(adData, ResumeCallback(this@loadAndAwait, adLoader, continuation))
}
