package com.ixvonix.lib

import com.applovin.mediation.ads.MaxAdView

/** The tag of a shown MAX banner; [cache] holds the preloaded banner views by ad unit id. */
class MaxBannerCache {
    companion object {
        @JvmField
        val cache = HashMap<String, MaxAdView>()
    }
}
