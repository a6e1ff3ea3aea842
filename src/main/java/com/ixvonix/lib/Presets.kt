package com.ixvonix.lib

/** The presets a holder starts from: none until some are given. */
object Presets {
    @JvmField
    val initial: List<Any?> = emptyList()
}
