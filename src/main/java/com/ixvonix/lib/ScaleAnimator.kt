package com.ixvonix.lib

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PointF
import com.norsalix.art.view.PaintingTaskView

/**
 * Zooms the painting view from its zoom now to [targetScale] around [targetCenter], redrawing at
 * each step.
 */
class ScaleAnimator(val view: PaintingTaskView, val targetScale: Float, val targetCenter: PointF) {
    var duration = 500L

    /** Whether a touch may stop the zoom partway. */
    var interruptible = true

    var listener: Animator.AnimatorListener? = null

    fun start() {
        val animator = ValueAnimator.ofFloat(view.scale, targetScale)
        animator.duration = duration
        animator.addUpdateListener {
            view.scale = it.animatedValue as Float
            view.invalidate()
            if (view.sWidth > 0) {
                view.revealListener?.onScaleChanged(view.scale * view.coordSize.x / view.sWidth, 1)
            }
        }
        listener?.let { animator.addListener(it) }
        animator.start()
    }
}
