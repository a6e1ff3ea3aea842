package com.ixvonix.lib

/** The one holder of values that the whole process shares. */
object SharedDefaults {
    @JvmField
    val instance = DefaultHolder()
}
