package com.ixvonix.lib

/** Ad impressions counted today, by kind. */
class MutableImpressionCounts {
    var banner = 0
    var interstitial = 0
    var rewarded = 0
    var native = 0
}
