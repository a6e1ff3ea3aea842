/*
 * Repeats loadOneRound while the coroutine is active, resumed is true and compareCount is below
 * limit. A round with valid entries counts toward the limit, clears backoff, reports success and
 * waits 60 s. A round with no valid entries clears backoff and logs an event without waiting. A
 * failed round raises backoff, which delays the next round. After the loop a limit-reached event
 * is logged if the limit was hit.
 */
package com.ixvonix.lib

import androidx.core.os.bundleOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal suspend fun HintAdCompareManager.startBiddingLoop(limit: Int) {
    // resumed is checked only here, so a pause during a delay takes effect after that delay ends.
    while (coroutineContext.isActive && resumed && compareCount < limit) {
        if (backoff > 0) {
            // backoff maps to index 0..3: backoff 1 gives 0 and backoff 5 is capped at 3, so
            // backoffDelaysMs needs at least four entries.
            val idx = (backoff - 1).coerceAtLeast(0).coerceAtMost(3)
            val backoffDelay = HintAdCompareManager.backoffDelaysMs[idx]
            logDebug("bidding loop: failure backoff delay=${backoffDelay}ms before round")
            delay(backoffDelay)
        }
        round++
        logDebug("bidding loop: start round=$round")
        when (loadOneRound()) {
            RoundResult.SUCCESS_WITH_VALID -> {
                compareCount++
                backoff = 0
                logDebug("bidding loop: round=$round SUCCESS_WITH_VALID, compareCount=$compareCount")
                reportCompareQuotaRequest(true)
                // Skipping the wait when the limit is just reached lets the loop exit right away.
                if (compareCount < limit) {
                    logDebug("bidding loop: success interval 60000ms before next round")
                    delay(60000L)
                }
            }
            RoundResult.SUCCESS_NO_VALID -> {
                // With backoff at 0 and no delay here, the next round starts immediately.
                backoff = 0
                logDebug("bidding loop: round=$round SUCCESS_NO_VALID, compareCount unchanged")
                logDebug("reportNoValidAd: round=$round")
                EventTracker.logEvent(bundleOf("round" to round.toString()), "PaintTask_Ad_NoValidAd")
            }
            RoundResult.FAILED -> {
                backoff++
                logDebug("bidding loop: round=$round FAILED, backoffLevel=$backoff")
                reportCompareQuotaRequest(false)
            }
        }
    }
    if (compareCount >= limit) {
        logDebug("bidding loop: finished, limit reached ($compareCount/$limit), cache preserved")
        logDebug("reportCompareLimitReached: round=$round")
        EventTracker.logEvent(bundleOf("round" to round.toString()), "PaintTask_Ad_CompareLimitReached")
    } else {
        logDebug("bidding loop: finished, compareCount=$compareCount")
    }
}
