package com.ixvonix.lib

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes a waiting unit load once: true when the unit loaded, false when it failed. */
class ResumeCallback(
    private val adUnit: AdItemBase,
    private val manager: HintAdCompareManager,
    private val continuation: CancellableContinuation<Boolean>
) : AdCallbacks() {
    override fun onLoaded(ad: Any?) {
        manager.logDebug("loadAdUnit: ${adUnit.adUnitId} loaded, cost=${adUnit.cost}")
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onFailed(message: String?) {
        manager.logDebug("loadAdUnit: ${adUnit.adUnitId} failed: $message")
        if (continuation.isActive) continuation.resume(false)
    }
}
