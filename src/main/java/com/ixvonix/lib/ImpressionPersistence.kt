/*
 * Writes an ImpressionCaps into the AD_DATA section of AdPrefs, one int entry per ad kind, so each
 * total can be read back alone.
 */
package com.ixvonix.lib

import android.content.Context

/** Stores all four impression totals under their ad preference keys. */
object ImpressionPersistence {
    @JvmStatic
    fun save(context: Context, caps: ImpressionCaps) {
        // The keys differ only by the kind suffix, and a reader must use the same strings to get
        // these totals back.
        AdPrefs.writeInt(context, PrefSection.AD_DATA, "prefAdImpressionBanner", caps.banner)
        AdPrefs.writeInt(context, PrefSection.AD_DATA, "prefAdImpressionInterstitial", caps.interstitial)
        AdPrefs.writeInt(context, PrefSection.AD_DATA, "prefAdImpressionRewarded", caps.rewarded)
        AdPrefs.writeInt(context, PrefSection.AD_DATA, "prefAdImpressionNative", caps.native)
    }
}
