package com.ixvonix.lib

/**
 * Enums kept as ints: the values of an enum of n constants are 1..n in declaration order, and 0
 * stands for null.
 */
object EnumIndex {
    /** The position (ordinal) of a value. */
    @JvmStatic
    fun indexOf(value: Int): Int = value - 1

    /** All values of an enum of count constants, in order. */
    @JvmStatic
    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
