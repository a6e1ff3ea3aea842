package com.ixvonix.lib

/** Whether the app syncs its cross-promotion list with the server at start. */
object CrossPromoConfig {
    @JvmField
    var enabled = false
}
