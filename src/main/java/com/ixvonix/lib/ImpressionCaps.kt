package com.ixvonix.lib

/** Ad impression totals by kind, as stored in the ad preferences. */
data class ImpressionCaps(
    var banner: Int,
    var interstitial: Int,
    var rewarded: Int,
    var native: Int
)
