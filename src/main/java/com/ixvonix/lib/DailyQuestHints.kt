package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * The two daily-quest hints the home screen may slide in: each holds whether it is due today.
 */
object DailyQuestHints {
    class Hint {
        val liveData = MutableLiveData<Boolean>()
    }

    private val first = Hint()
    private val second = Hint()

    @JvmStatic
    fun firstHint(): Hint = first

    @JvmStatic
    fun secondHint(): Hint = second
}
