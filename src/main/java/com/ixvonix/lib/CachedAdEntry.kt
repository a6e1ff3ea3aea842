package com.ixvonix.lib

/** A loaded ad unit kept for the hint ad's comparison: its price and when it loaded. */
class CachedAdEntry(@JvmField val adUnit: AdItemBase, @JvmField val cost: Double, val loadTimeMs: Long)
