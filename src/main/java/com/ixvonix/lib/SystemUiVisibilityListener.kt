package com.ixvonix.lib

import android.view.View

/** Hides the system bars again when they come back while the preview dialog is shown. */
@Suppress("DEPRECATION")
class SystemUiVisibilityListener(val fragment: TaskDetailDialogFragment) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            fragment.dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
