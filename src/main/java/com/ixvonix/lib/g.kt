package com.ixvonix.lib

/** Request checks of the image loader. */
object g {
    /** Whether a cached image of another size may serve the request. */
    @JvmStatic
    fun a(request: iM): Boolean = request.inexact
}
