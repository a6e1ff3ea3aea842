package com.ixvonix.lib

/** The callback number index of source. */
class IndexedCallback(@JvmField val source: CallbackSource, @JvmField val index: Int)
