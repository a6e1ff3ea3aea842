package com.ixvonix.lib

import android.content.Intent

/**
 * A reward waiting for the painting screen: while one is available, show() marks the intent that
 * opens the painting so the reward is shown there, once.
 */
class RewardController(private val fragment: TaskDetailDialogFragment) {
    @JvmField
    var available = false

    /** The reward amount an enter ad granted, kept for the painting screen. */
    @JvmField
    var amount = 0

    fun isAvailable(): Boolean = available

    /** 2 once the continue click skipped its ad for the waiting reward. */
    @JvmField
    var state = 0

    /** Whether the continue click skips its ad: a reward is waiting for the painting screen. */
    fun shouldSkipAd(): Boolean = available

    fun show(intent: Intent) {
        intent.putExtra("extra_show_reward", true)
        available = false
    }
}
