package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The finish page's lazy helpers: 0 the Halloween daily helper, 1 the daily task manager, else the event bus. */
class Vv0(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> HalloweenDailyHelper(activity.applicationContext)
        1 -> DailyTaskManager(activity.applicationContext)
        else -> TaskEventBus.instance
    }
}
