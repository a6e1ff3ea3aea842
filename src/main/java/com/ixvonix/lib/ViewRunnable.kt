package com.ixvonix.lib

import android.view.View

/** An action on a view, by kind. Kind 15 hides the collect animation once it has played. */
class ViewRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> view.visibility = View.GONE
        }
    }
}
