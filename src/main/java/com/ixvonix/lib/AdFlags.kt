package com.ixvonix.lib

/** Whether the app preloads its ads on the home screen. Off until the app's ad placements are in the build. */
object AdFlags {
    @JvmField
    var enabled = false
}
