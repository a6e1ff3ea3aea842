package com.ixvonix.lib

/** Tells whether an id from a purchase record names something: a blank id names nothing. */
object TaskIdFilter {
    @JvmStatic
    fun accepts(id: String): Boolean = id.isNotBlank()
}
