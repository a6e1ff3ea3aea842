package com.ixvonix.lib

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Hands a view's touches to a gesture detector. */
class zj0(val detector: GestureDetector, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
