package com.ixvonix.lib

/** A loaded value with its state, and a message when the load failed. */
class ThemeResult(
    @JvmField val status: LoadState?,
    @JvmField val data: Any?,
    @JvmField val message: String?,
)
