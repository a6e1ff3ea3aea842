/*
 * Starts the animator after two seconds unless the view skips animation; cancelling during the
 * delay prevents the start.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import com.norsalix.art.view.PaintingTaskView
import kotlinx.coroutines.delay

suspend fun startDelayedAnimator(view: PaintingTaskView, animator: ValueAnimator) {
    if (view.isAnimationSkipped) {
        return
    }
    delay(2000L)
    animator.start()
}
