package com.ixvonix.lib

/** Argument checks of the math helpers. */
object MathChecks {
    @JvmStatic
    fun checkNonNegative(x: Long, role: String): Long {
        if (x < 0) throw IllegalArgumentException("$role ($x) must be >= 0")
        return x
    }
}
