package com.ixvonix.lib

/** Something that starts work when asked. */
interface StartListener {
    fun start()
}
