package com.ixvonix.lib

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cancelling the waiting coroutine also cancels the load on adLoader.
 */
private suspend fun AdItemBase.loadAndAwait(adLoader: HintAdCompareManager) = suspendCancellableCoroutine<Boolean> { continuation ->
    continuation.invokeOnCancellation { CallContinuation(1, adLoader, this@loadAndAwait).invoke(it) }
    load(adLoader.activity, ResumeCallback(this@loadAndAwait, adLoader, continuation))
}

/** Loads [adUnit] for [manager]'s comparison and waits for the outcome: true once it loaded. */
internal suspend fun loadAndAwaitCoroutine(manager: HintAdCompareManager, adUnit: AdItemBase): Boolean =
    adUnit.loadAndAwait(manager)
