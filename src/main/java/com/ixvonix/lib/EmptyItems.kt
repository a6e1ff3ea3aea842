package com.ixvonix.lib

/** The empty item list a holder starts with before items come. */
object EmptyItems {
    @JvmField
    val instance: List<Any?> = emptyList()
}
