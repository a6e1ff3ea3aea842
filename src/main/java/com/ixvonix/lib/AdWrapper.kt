package com.ixvonix.lib

/** One ad an order asks for: its unit id and type. */
class AdWrapper(@JvmField val adUnitId: String, @JvmField val adType: AdType)
