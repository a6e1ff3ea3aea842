package com.ixvonix.lib

import android.view.View

/** A page whose binding holds an image that a delayed action hides (ActionRunnable kind 12). */
interface ImageBindingHost {
    val binding: Binding

    /** The views of the page that the action reaches. */
    interface Binding {
        val imageView: View
    }
}
