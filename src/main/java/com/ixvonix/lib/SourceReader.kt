package com.ixvonix.lib

import java.io.IOException
import java.io.InputStream

/** Reads length bytes from a stream into its own buffer. */
interface SourceReader {
    @Throws(IOException::class)
    fun readFrom(source: InputStream, length: Int)
}
