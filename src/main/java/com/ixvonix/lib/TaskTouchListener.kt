package com.ixvonix.lib

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Takes every touch on an overlay, so none reaches the page beneath it.
 */
class TaskTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
