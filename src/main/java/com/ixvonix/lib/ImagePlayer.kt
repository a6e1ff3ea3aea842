package com.ixvonix.lib

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.Timer

/**
 * The gallery's corner animation player: container holds the picture and its close button;
 * timer paces the frames and is made again on each play, since a cancelled Timer can't be reused.
 */
class ImagePlayer(
    val activity: Activity,
    val handler: Handler,
    val content: AppCompatImageView,
    val closeIcon: AppCompatImageView,
    @JvmField val container: Any
) {
    @JvmField var timer: Any = Timer()

    /** Starts a fresh timer; the close button hides the player. */
    fun play() {
        timer = Timer()
        closeIcon.setOnClickListener { (container as CoordinatorLayout).visibility = View.GONE }
    }
}
