package com.ixvonix.lib

/** One ad of a banner placement's remote order: its type (e.g. max_banner_ad) and unit id. */
class AdConfigItem(val type: AdType, val id: String) {
    val adId: String get() = id
}

/** An ad order's slot, as the banner loader names it. */
typealias AdSlot = AdConfigItem
