/*
 * Holds optional lower and upper age bounds and the range's source label.
 */
package com.obtetix.lib.age.signals

data class MinorAttributes(val ageLower: Int?, val ageUpper: Int?, val ageRangeSource: String)
