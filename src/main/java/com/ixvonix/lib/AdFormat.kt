package com.ixvonix.lib

/** The formats an ad is shown in. */
enum class AdFormat {
    BANNER,
    NATIVE,
    INTERSTITIAL,
    REWARDED
}
