package com.ixvonix.lib

/** The kind of ad asked for when the hint ad falls back, by its reported name. */
enum class FallbackAdType(val typeName: String) {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded")
}
