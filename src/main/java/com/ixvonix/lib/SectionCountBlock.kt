package com.ixvonix.lib

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** The section the preview dialog's timelapse starts from: where its controller stopped. */
class SectionCountBlock(
    private val fragment: TaskDetailDialogFragment,
    private val activity: Activity
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = fragment.timelapseController.currentSectionIndex
}
