package com.ixvonix.lib

/** Whether the app shows its ads; the launch ad's hop goes straight on when off. */
object AdConfig {
    @JvmField
    var enabled = true

    /** [enabled] under the banner loader's name. */
    val isAdEnabled: Boolean get() = enabled

    /** Whether a locked recommended task asks to be unlocked before it opens: with ads on. */
    val unlockRequired: Boolean get() = enabled

    /** The ad settings the app starts with. */
    @JvmField
    val defaults = AdSettings()
}

/** The ad switch under the banner loader's name. */
typealias AdState = AdConfig
