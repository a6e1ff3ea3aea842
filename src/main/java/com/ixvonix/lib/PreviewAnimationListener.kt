package com.ixvonix.lib

import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity

/**
 * Ends the preview's fade: the dialog shows its preview again at full opacity and [callback]
 * runs.
 */
class PreviewAnimationListener(
    @JvmField val dialog: TaskDetailDialogFragment,
    @JvmField val activity: FragmentActivity,
    @JvmField val generator: BitmapGenerator?,
    @JvmField val callback: Callback2?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        dialog.ivPreviewAnimation.alpha = 1f
        callback?.invoke()
    }
}
