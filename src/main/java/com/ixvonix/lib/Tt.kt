package com.ixvonix.lib

/** The undefined dimension: the image's own size decides it. */
class Tt private constructor() : nI() {
    override fun toString(): String = "Undefined"

    companion object {
        /** The one undefined dimension. */
        @JvmField
        val g = Tt()
    }
}
