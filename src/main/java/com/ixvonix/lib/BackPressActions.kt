package com.ixvonix.lib

import androidx.activity.OnBackPressedCallback
import com.norsalix.art.activity.TaskFinishGreetActivity

/**
 * Back-press handlers of the screens, by [kind]. 20: the greeting screen lets go of its picture
 * and closes.
 */
class BackPressActions(private val receiver: Any, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            20 -> {
                val activity = receiver as TaskFinishGreetActivity
                activity.greetViewModel.reset()
                activity.finish()
            }
        }
    }
}
