package com.ixvonix.lib

import com.google.gson.GsonBuilder
import java.io.BufferedWriter
import java.io.Writer

/** Writes values as JSON to a writer, through b, a buffer over it. */
class TQ(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val b = BufferedWriter(writer)

    private val gson = if (ignoreNullValues) GsonBuilder().create() else GsonBuilder().serializeNulls().create()

    /** Writes value as JSON. */
    fun g(value: Any?) {
        b.write(gson.toJson(value))
    }

    /** Ends the output: what is buffered goes to the writer. */
    fun i() {
        b.flush()
    }
}
