package com.ixvonix.lib

/** Trace points of the animation download; they carry no message and log nothing. */
object AnimLogger {
    @JvmStatic
    fun trace() {
    }
}
