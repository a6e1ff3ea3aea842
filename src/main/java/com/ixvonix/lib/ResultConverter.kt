package com.ixvonix.lib

import java.io.Serializable

/** Gives a value as Serializable: a Serializable value itself, any other as its text. */
object ResultConverter {
    @JvmStatic
    fun toSerializable(value: Any?): Serializable = value as? Serializable ?: value.toString()
}
