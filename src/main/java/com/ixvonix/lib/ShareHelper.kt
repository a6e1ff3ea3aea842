package com.ixvonix.lib

import android.content.Intent

/** The share the user started and has not come back from. */
object ShareHelper {
    @JvmField
    var pendingShare: Intent? = null
}
