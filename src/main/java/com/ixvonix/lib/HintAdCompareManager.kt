/*
 * Runs background ad bidding for the hint ad space while the painting screen is shown, and keeps a
 * cache of loaded bid ads from which the highest-cost fresh one can be picked. onResume and
 * onPause set the resumed flag that every start path checks, then start or cancel a single bidding
 * coroutine in the lifecycle scope. That coroutine runs startBiddingLoop, which is capped by the
 * remote max compare count. When an ad has been shown, onAdShowFinished clears the cache and the
 * round counters before bidding starts again. The report methods log analytics events tagged with
 * the current round.
 */
package com.ixvonix.lib

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class HintAdCompareManager(
    internal val activity: AppCompatActivity,
    internal val hintAdSpace: AdSource,
    private val scope: LifecycleCoroutineScope
) {
    /**
     * Supplies the max compare count, which is read again on every start and in every log line, so
     * a changed config value takes effect on the next call.
     */
    private val adLoader = RemoteConfigManager.instanceHolder.getInstance()
    /**
     * Holds at most one bidding coroutine; null when none is running.
     */
    private var biddingJob: Job? = null

    internal var round = 0
    internal var compareCount = 0
    /**
     * Insertion order matters: on equal cost, maxByOrNull picks the entry that was put in first.
     */
    internal val cache = LinkedHashMap<String, CachedAdEntry>()
    internal var backoff = 0
    private var retryIndex = 0

    private var fallbackCount = 0
    internal var resumed = false
    var showingAd = false

    private var lastResumeMs = 0L
    private var lastPauseMs = 0L
    private var cumulativeBackgroundMs = 0L

    companion object {
        internal val backoffDelaysMs = longArrayOf(60000L, 120000L, 240000L, 300000L)
    }

    /**
     * Releasing first makes the load start from nothing; a load that runs past 7000 ms yields
     * null, which is logged and returned as false.
     */
    suspend fun forceReloadAdUnit(adUnit: AdItemBase): Boolean {
        logDebug("forceReloadAdUnit: ${adUnit.adUnitId}")
        adUnit.release()
        return withTimeoutOrNull(7000L) {
            loadAndAwaitCoroutine(this@HintAdCompareManager, adUnit)
        }.also {
            if (it == null) logDebug("forceReloadAdUnit: ${adUnit.adUnitId} timeout after 7000ms")
        } ?: false
    }

    /**
     * Loads one unit of a round: the unit that holds the best cached price keeps its loaded ad;
     * the others load anew.
     */
    internal suspend fun loadAdUnit(adUnit: AdItemBase, keeperAdId: String?): Boolean {
        // Both conditions are needed: a keeper whose ad is no longer loaded is reloaded like any
        // other unit.
        if (adUnit.adId == keeperAdId && adUnit.isLoaded()) {
            return true
        }
        return forceReloadAdUnit(adUnit)
    }

    /** The painting screen is shown: bidding may run; time in the background is added up. */
    fun onResume() {
        resumed = true
        lastResumeMs = System.currentTimeMillis()
        // lastPauseMs stays 0 until the first pause, so the first resume adds nothing; a pause at
        // 1000 and a resume at 4000 add 3000 ms.
        if (lastPauseMs > 0) {
            cumulativeBackgroundMs += lastResumeMs - lastPauseMs
        }
        // resumed is set above first, because the start path returns early when it is false.
        startBackgroundBiddingIfNeeded()
    }

    /** The painting screen is hidden: bidding stops. */
    fun onPause() {
        resumed = false
        lastPauseMs = System.currentTimeMillis()
        stopBackgroundBidding()
    }

    fun reportCompareQuotaRequest(success: Boolean) {
        logDebug("reportCompareQuotaRequest: success=$success round=$round")
        val result = if (success) "success" else "fail"
        val pairs = arrayOf(
            Pair("result", result),
            Pair("round", round.toString())
        )
        EventTracker.logEvent(bundleOf(*pairs), "PaintTask_Ad_CompareQuotaReq")
    }

    fun reportFallbackRequestResult(success: Boolean, fallbackType: FallbackAdType) {
        logDebug("reportFallbackRequestResult: success=$success type=${fallbackType.typeName}")
        val result = if (success) "success" else "fail"
        val pairs = arrayOf(
            Pair("result", result),
            Pair("type", fallbackType.typeName),
            Pair("round", round.toString())
        )
        EventTracker.logEvent(bundleOf(*pairs), "Ad_fallback_request")
    }

    fun reportFallbackShow(type: String) {
        logDebug("reportFallbackShow: type=$type")
        val pairs = arrayOf(
            Pair("type", type),
            Pair("round", round.toString())
        )
        EventTracker.logEvent(bundleOf(*pairs), "Ad_fallback_show")
    }

    private fun reportAdClick(from: String) {
        logDebug("reportAdClick: from=$from round=$round")
        val pairs = arrayOf(
            Pair("from", from),
            Pair("round", round.toString())
        )
        EventTracker.logEvent(bundleOf(*pairs), "PaintingTaskActivity_Ad_onClick")
    }

    fun startBackgroundBidding() {
        if (!resumed) {
            logDebug("startBackgroundBidding: skipped, not resumed")
            return
        }
        val maxCount = adLoader.getAdMultiRequestMaxCount()
        // Reaching the limit leaves the running job and the cache alone; only resetRoundState
        // lowers compareCount again.
        if (compareCount >= maxCount) {
            logDebug("startBackgroundBidding: compare limit reached ($compareCount/$maxCount), cache preserved")
            return
        }
        // Cancels any loop that is already running, so two loops never share the counters and the
        // cache.
        stopBackgroundBidding()
        logDebug("startBackgroundBidding: launch loop maxCount=$maxCount")
        // The lifecycle scope also cancels this job when the scope ends.
        biddingJob = scope.launch {
            startBiddingLoop(maxCount)
        }
    }

    fun startBackgroundBiddingIfNeeded() {
        if (!resumed) {
            logDebug("startBackgroundBiddingIfNeeded: skipped, not resumed")
            return
        }
        // Without this check, startBackgroundBidding would cancel and relaunch a loop that is
        // still working.
        if (biddingJob?.isActive == true) {
            logDebug("startBackgroundBiddingIfNeeded: skipped, bidding already active")
            return
        }
        logDebug("startBackgroundBiddingIfNeeded: starting")
        startBackgroundBidding()
    }

    fun stopBackgroundBidding() {
        if (biddingJob?.isActive == true) {
            logDebug("stopBackgroundBidding")
        }
        // The safe call makes this a no-op when no job exists, so stopping twice is harmless.
        biddingJob?.cancel(null)
        biddingJob = null
    }

    fun onAdClick(from: String) {
        logDebug("onAdClick: from=$from")
        // Bidding is not restarted here; onAdShowFinished or the next onResume starts it again.
        stopBackgroundBidding()
        reportAdClick(from)
    }

    fun onAdShowFinished() {
        logDebug("onAdShowFinished: reset and restart bidding if resumed")
        showingAd = false
        // The cache and counters are reset before the restart, so the new loop begins at round 0
        // with compareCount 0, below the limit.
        clearCache()
        resetRoundState()
        if (resumed) {
            startBackgroundBidding()
        }
    }

    fun getFreshLoadedEntries(): ArrayList<CachedAdEntry> {
        val now = System.currentTimeMillis()
        // entries older than 30 minutes or no longer loaded are skipped
        return ArrayList(cache.values.filter { entry ->
            val e = entry as CachedAdEntry
            // The limit is 1,800,000 ms: an entry loaded at t is kept at t+1,799,999 and dropped
            // at t+1,800,000.
            now - e.loadTimeMs < 30 * 60L * 1000L && e.adUnit.isLoaded()
        }.map { it as CachedAdEntry })
    }

    fun findBestCandidate(): CachedAdEntry? {
        // Returns null when no entry is fresh and loaded, which is the case hasAd relies on.
        return getFreshLoadedEntries().maxByOrNull { it.cost }
    }

    fun clearCache() {
        if (cache.isNotEmpty()) {
            logDebug("clearCache: removed ${cache.size} entries")
        }
        cache.clear()
    }

    /** Whether a hint ad can be shown: the hint space holds one, or (withCache) a fresh bid one is cached. */
    fun hasAd(withCache: Boolean): Boolean =
        hintAdSpace.isLoaded() || (withCache && findBestCandidate() != null)

    /** The cache changed from outside: bidding starts again to fill it, if the screen shows. */
    fun notifyCacheChanged() {
        logDebug("notifyCacheChanged")
        startBackgroundBiddingIfNeeded()
    }

    /**
     * Only the counters are reset; the cache is left as it is, and clearCache empties it
     * separately.
     */
    fun resetRoundState() {
        logDebug("resetRoundState")
        round = 0
        compareCount = 0
        backoff = 0
    }

    fun logDebug(message: String) {
        // Every log line scans the cache and queries the hint space, so logging inside tight loops
        // costs a cache pass each time.
        val freshCount = getFreshLoadedEntries().size
        val maxCount = adLoader.getAdMultiRequestMaxCount()
        Log.d("HintAdCompareManager", "[round=$round compareCount=$compareCount/$maxCount backoff=$backoff cache=$freshCount hintLoaded=${hintAdSpace.isLoaded()} showingAd=$showingAd cumulativeBg=${cumulativeBackgroundMs}ms] $message")
    }
}
