package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Ref

/** Slides the unlock popup in by the offset and starts the unlock layout's shimmer. */
class tw0(
    val popupView: Ref.ObjectRef<View?>,
    val animatorRef: Ref.ObjectRef<Any?>,
    val offset: Float,
    val unlockLayout: ShimmerFrameLayout
) : Runnable {
    override fun run() {
        val view = popupView.element ?: return
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, offset)
        animator.duration = 300L
        animatorRef.element = animator
        animator.start()
        unlockLayout.startShimmer()
    }
}
