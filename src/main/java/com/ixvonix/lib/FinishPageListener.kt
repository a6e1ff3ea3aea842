package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * Told of the finish page's timelapse steps: a step given as a Runnable runs on the main thread;
 * any other step (the section just shown) refreshes the page's play state.
 */
class FinishPageListener(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(step: Any?) {
        activity.runOnUiThread {
            if (step is Runnable) step.run() else activity.updateViews()
        }
    }
}
