package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.view.View
import kotlin.jvm.internal.Ref

/** Closes the unlock popup: slides it back by the offset it came in by, then hides it. */
class Uv0(val popupView: Ref.ObjectRef<View?>, val offset: Float) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = popupView.element ?: return
        val animator = ObjectAnimator.ofFloat(view, "translationY", offset, 0f)
        animator.duration = 300L
        animator.start()
        view.postDelayed({ view.visibility = View.GONE }, 300L)
    }
}
