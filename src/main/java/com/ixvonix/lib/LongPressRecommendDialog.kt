package com.ixvonix.lib

import androidx.fragment.app.DialogFragment
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The dialog shown on a long press on a task: it recommends other tasks and passes the taps on
 * them to listener.
 */
class LongPressRecommendDialog : DialogFragment() {
    /** Gets the taps made in the dialog. */
    var listener: PaintingTaskListener2? = null

    /** The task that was long-pressed. */
    var pressedTask: PaintingTaskBrief? = null

    companion object {
        /** Whether a long-press dialog is on screen. */
        @JvmField
        var isShowing = false
    }
}
