package com.ixvonix.lib

/** Receives the results of registrations. */
object et {
    /** The last value received. */
    @JvmStatic
    var last: Any? = null
        private set

    @JvmStatic
    fun x(value: Any?) {
        last = value
    }
}
