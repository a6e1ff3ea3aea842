/*
 * Drives an ImageView's width (mode 0) or height (any other mode) from a ValueAnimator's Int
 * values; reassigning layoutParams requests a new layout, and non-Int values throw
 * ClassCastException.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.widget.ImageView

class SizeAnimatorListener(val imageView: ImageView, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        with(imageView) {
            when (mode) {
                0 -> {
                    layoutParams.width = (anim.animatedValue as Int)
                    layoutParams = layoutParams
                }

                else -> {
                    layoutParams.height = (anim.animatedValue as Int)
                    layoutParams = layoutParams
                }
            }
        }
    }
}
