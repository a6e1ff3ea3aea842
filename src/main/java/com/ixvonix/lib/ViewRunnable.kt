package com.ixvonix.lib

import android.view.View

/**
 * An action on a view (or a view's owner), by kind. Kind 15 hides the collect animation once it
 * has played; kind 26 refreshes a list's video player.
 */
class ViewRunnable(val target: Any, val kind: Int) : Runnable {
    /** The view acted on, for the kinds that take one. */
    val view: View
        get() = target as View

    override fun run() {
        when (kind) {
            15 -> view.visibility = View.GONE
            26 -> (target as RecyclerVideoPlayer).refresh()
        }
    }
}
