package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief

/** A tap on a recommended task: opens it through the finish page's unlock check. */
class ai0(val kind: Int, val activity: TaskFinishedWithRecommendListActivity, val adapter: FinishRecommendAdapter) :
    (PaintingTaskBrief) -> Unit {
    override fun invoke(brief: PaintingTaskBrief) {
        TaskFinishedCallbacks.openTask(TaskFinishedCallbacks(activity, kind), brief)
    }
}
