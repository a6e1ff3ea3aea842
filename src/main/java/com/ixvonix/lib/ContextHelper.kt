package com.ixvonix.lib

import android.content.Context

/**
 * Holds the context of the screen that made it; flag says whether it was made by the
 * injected providers.
 */
class ContextHelper @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val flag: Boolean = true
)
