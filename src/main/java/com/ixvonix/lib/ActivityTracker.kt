package com.ixvonix.lib

import android.content.Context
import java.lang.ref.Reference

/** The screen in front, held weakly; events are logged with it as their context. */
object ActivityTracker {
    @JvmField
    var currentContext: Reference<Context>? = null
}
