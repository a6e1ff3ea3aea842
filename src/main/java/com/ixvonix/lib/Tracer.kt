package com.ixvonix.lib

import android.util.Log

/** Debug traces of ad loads. */
object Tracer {
    @JvmStatic
    fun trace(message: String) {
        Log.d("Tracer", message)
    }
}
