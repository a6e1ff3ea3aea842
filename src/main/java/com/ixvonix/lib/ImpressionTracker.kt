/*
 * Counts ad impressions per ad type, in a daily tally and a running total, and stores the totals.
 * recordImpression bumps both counters for the type. It then launches an IO coroutine to write
 * that type's new total under its preference key, and saves all totals through
 * ImpressionPersistence. loadImpressionCaps reads the four stored totals back into an
 * ImpressionCaps.
 */
package com.ixvonix.lib

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ImpressionTracker {
    /**
     * A var starting at zero for every type, so the whole set can be replaced while each field is
     * incremented in place.
     */
    @JvmField
    var totalCounts = ImpressionCaps(0, 0, 0, 0)

    /**
     * The daily tally starts at zero for all four types.
     */
    @JvmField
    val dailyCounts = MutableImpressionCounts().apply {
        banner = 0
        interstitial = 0
        rewarded = 0
        native = 0
    }

    @JvmField
    val enabled = true

    /**
     * Each key holds a number. A missing key reads as zero.
     */
    suspend fun loadImpressionCaps(context: Context): ImpressionCaps {
        // Each stored value must be a Number and is truncated to Int, so a stored Long of 7 reads
        // as 7. Any other stored type fails the cast.
        val banner = (AdPrefs.read(context, PrefSection.AD_DATA, "prefAdImpressionBanner", null) as Number?)?.toInt() ?: 0
        val interstitial = (AdPrefs.read(context, PrefSection.AD_DATA, "prefAdImpressionInterstitial", null) as Number?)?.toInt() ?: 0
        val rewarded = (AdPrefs.read(context, PrefSection.AD_DATA, "prefAdImpressionRewarded", null) as Number?)?.toInt() ?: 0
        val nativeCount = (AdPrefs.read(context, PrefSection.AD_DATA, "prefAdImpressionNative", null) as Number?)?.toInt() ?: 0
        return ImpressionCaps(banner, interstitial, rewarded, nativeCount)
    }

    fun recordImpression(context: Context, adType: AdType) {
        // enabled is a constant true, so this check always passes.
        if (!ImpressionTracker.enabled) return

        // Ad types outside the four handled here return before any counter or preference changes.
        when (adType) {
            AdType.BANNER -> {
                dailyCounts.banner++
                totalCounts.banner++
            }

            AdType.INTERSTITIAL -> {
                dailyCounts.interstitial++
                totalCounts.interstitial++
            }

            AdType.REWARDED -> {
                dailyCounts.rewarded++
                totalCounts.rewarded++
            }

            AdType.NATIVE -> {
                dailyCounts.native++
                totalCounts.native++
            }
            else -> return
        }

        // The same four types map to their preference keys, so the else branches here and below
        // are reached only by types already rejected above.
        val prefKey = when (adType) {
            AdType.BANNER -> "prefAdImpressionBanner"
            AdType.INTERSTITIAL -> "prefAdImpressionInterstitial"
            AdType.REWARDED -> "prefAdImpressionRewarded"
            AdType.NATIVE -> "prefAdImpressionNative"
            else -> return
        }

        // The total is read after the increment, so a banner total of 4 becomes 5 and 5 is
        // written.
        val currentTotal = when (adType) {
            AdType.BANNER -> totalCounts.banner
            AdType.INTERSTITIAL -> totalCounts.interstitial
            AdType.REWARDED -> totalCounts.rewarded
            AdType.NATIVE -> totalCounts.native
            else -> return
        }

        // Each call creates a new IO scope that is handed to the save task, and nothing here
        // cancels it.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(block = SaveImpressionTask(context, prefKey, currentTotal, scope))

        // This save runs at once on the calling thread, independent of the coroutine launched
        // above.
        ImpressionPersistence.save(context, totalCounts)
    }
}
