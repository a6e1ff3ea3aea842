package com.ixvonix.lib

import android.content.Context

/**
 * Keeps one list of the repository (index) for a screen: who listens to it and how it is shown.
 */
class ListController(
    val context: Context,
    val index: Int,
    val listener: ListListener?,
    val enabled: Boolean,
    val defaultLayout: Boolean,
    val flag: Boolean
)
