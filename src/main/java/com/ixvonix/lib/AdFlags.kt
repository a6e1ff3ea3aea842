package com.ixvonix.lib

/** Whether the app preloads its ads on the home screen. */
object AdFlags {
    @JvmField
    var enabled = true

    /** Whether a shown MAX banner refreshes itself. */
    @JvmField
    var isAutoRefreshEnabled = true
}
