package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask

/** Makes the finish page's timelapse frame of a task at a section position; blind when the brief says so. */
class ak0(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : (PaintingTask, Int) -> BitmapGenerator {
    override fun invoke(task: PaintingTask, position: Int): BitmapGenerator =
        BitmapGenerator(task, position, activity.taskBrief?.isBlind() == true)
}
