package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Shows the timelapse state on the finish page's views. */
class aw0(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.updateViews()
    }
}
