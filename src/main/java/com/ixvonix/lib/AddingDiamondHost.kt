package com.ixvonix.lib

import android.view.View

/** A page with the "diamonds added" label that a delayed action hides (ActionRunnable kind 24). */
interface AddingDiamondHost {
    val tvAddingDiamondView: View
}
