package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows the sliding view as its slide-in starts and hides it once its slide-out ends. */
class SlideAnimatorListener(val view: View, val open: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (open) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!open) view.visibility = View.GONE
    }
}
