/*
 * Each time the owner reaches RESUMED, this runs the delayed animator start, and leaving RESUMED
 * cancels a pending delay.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.norsalix.art.view.PaintingTaskView

suspend fun startAnimatorWhenResumed(owner: LifecycleOwner, paintingView: PaintingTaskView, animator: ValueAnimator) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        startDelayedAnimator(paintingView, animator)
    }
}
