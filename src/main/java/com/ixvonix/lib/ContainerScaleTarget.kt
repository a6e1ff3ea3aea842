package com.ixvonix.lib

import android.view.View

/** Holds the container that a pulse animation scales about its centre. */
interface ContainerScaleTarget {
    val clContainer: View
}
