package com.ixvonix.lib

import android.view.View

/** A screen with a close button that the system bars' insets push down. */
interface CloseableScreen {
    val ivClose: View
}
