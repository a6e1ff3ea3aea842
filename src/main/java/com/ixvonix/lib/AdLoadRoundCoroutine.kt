/*
 * Runs one ad-loading round. Every unit from hintAdSpace loads concurrently, and afterwards the
 * loaded units with a positive cost are merged into cache, keeping one entry per adId. The result
 * is FAILED when there are no units, or when no load succeeded and nothing valid was found. It is
 * SUCCESS_NO_VALID when some load succeeded but no unit has a positive cost, and
 * SUCCESS_WITH_VALID once entries are merged.
 */
package com.ixvonix.lib

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun HintAdCompareManager.loadOneRound(): RoundResult = coroutineScope {
    val adUnits = hintAdSpace.units()
    if (adUnits.isEmpty()) {
        logDebug("loadOneRound: no ad units configured")
        return@coroutineScope RoundResult.FAILED
    }

    // 记录当前最高价（用于 keeper）
    val keeperAdId = if (adUnits.size > 1) {
        // The adId of the highest-cost fresh entry goes to every loadAdUnit call; with a single
        // unit it stays null.
        getFreshLoadedEntries().maxByOrNull { it.cost }?.adUnit?.adId
    } else null

    logDebug("loadOneRound: loading ${adUnits.size} ad units, keeperAdId=$keeperAdId, timeout=7000ms")

    // coroutineScope makes awaitAll wait for every load; if one throws, the siblings are cancelled
    // and the exception leaves this function.
    val deferred = adUnits.map { unit -> async { loadAdUnit(unit, keeperAdId) } }
    val results = deferred.awaitAll()

    val successCount = results.count { it }
    logDebug("loadOneRound: finished, success=$successCount/${adUnits.size}")

    val now = System.currentTimeMillis()
    // Units are re-read rather than taken from results, so a unit counts whenever isLoaded() is
    // true, even if its load call returned false; all entries share one timestamp.
    val validEntries = hintAdSpace.units()
        .filter { it.isLoaded() }
        .map { CachedAdEntry(it, it.cost, now) }
        .filter { it.cost > 0 }
    if (validEntries.isNotEmpty()) {
        logDebug("collectValidLoadedEntries: ${validEntries.joinToString { "${it.adUnit.adId}(cost=${it.cost}, source=${it.adUnit.adSource})" }}")
    } else {
        val allLoaded = hintAdSpace.units().filter { it.isLoaded() }
        if (allLoaded.isNotEmpty()) {
            logDebug("collectValidLoadedEntries: ${allLoaded.size} loaded but filtered out, ${allLoaded.joinToString { "${it.adId}(cost=${it.cost})" }}")
        }
    }

    if (validEntries.isEmpty()) {
        return@coroutineScope if (successCount == 0) RoundResult.FAILED else { logDebug("loadOneRound: loaded but no valid entries"); RoundResult.SUCCESS_NO_VALID }
    }

    // 合并缓存
    validEntries.forEach { entry ->
        val existing = cache[entry.adUnit.adId]
        // Equal cost also replaces the entry, refreshing its timestamp: existing 5 and new 5 gives
        // the new entry, while new 3 keeps the old one.
        if (existing == null || entry.cost >= existing.cost) {
            if (existing != null && entry.cost > existing.cost) logDebug("mergeIntoCache: ${entry.adUnit.adId} cost upgraded ${existing.cost} -> ${entry.cost}")
            cache[entry.adUnit.adId] = entry
        }
    }
    logDebug("loadOneRound: cache after merge: ${cache.entries.joinToString { "${it.key}(cost=${it.value.cost})" }}")
    RoundResult.SUCCESS_WITH_VALID
}
