package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.SettingsHighlightAreaItem

/** Gets the painting view ready to be drawn again after the highlight setting changed. */
class TaskViewPreparer(private val activity: PaintingTaskActivity) {
    /** Reads the stored highlight pattern of the unpainted areas into the painting view. */
    fun prepare() {
        activity.taskView.highlightPattern =
            PrefsHelper.getInt(activity, SettingsHighlightAreaItem.DEFAULT_PATTERN, "prefHighlightAreaPattern")
    }
}
