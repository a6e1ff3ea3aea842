package com.ixvonix.lib

import androidx.activity.OnBackPressedCallback
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Back on the finish page moves on as the continue button does. */
class Ot(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.proceedAfterFinish()
    }
}
