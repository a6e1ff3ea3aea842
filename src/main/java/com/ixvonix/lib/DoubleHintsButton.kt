package com.ixvonix.lib

/**
 * Where a hint ad was offered: the painting screen's hint button, the double-hints icon, an ad
 * break, or the props reward.
 */
enum class DoubleHintsButton {
    HINT,
    DOUBLE_HINTS,
    ADS_BREAK,
    PROPS_REWARD
}

/** Each [DoubleHintsButton]'s case number in LogPool.getEventPrefix, by ordinal; 0 has no case. */
object DoubleHintsButtonMappings {
    @JvmField
    val `$EnumSwitchMapping$1` = intArrayOf(1, 2, 0, 4)
}
