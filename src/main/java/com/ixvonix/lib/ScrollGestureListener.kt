package com.ixvonix.lib

import android.view.GestureDetector
import android.view.MotionEvent

/** Turns flings and drags on the wallpaper preview into scrolls of the recommend list. */
class ScrollGestureListener(val fragment: TaskDetailDialogFragment, val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        fragment.recommendList?.scrollBy(0, distanceY.toInt())
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        fragment.recommendList?.fling(0, -velocityY.toInt())
        return false
    }
}
