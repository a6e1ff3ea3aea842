package com.ixvonix.lib

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** Opens the app's stored resource files. */
object CancelReason {
    /**
     * A stream over the resource entry: the entry file subPath inside the folder path, else the file
     * at path itself; null when neither exists. The content is read as stored.
     */
    @JvmStatic
    fun openStream(path: String, subPath: String): InputStream? {
        val entry = File(path, subPath)
        val file = if (entry.isFile) entry else File(path)
        return if (file.isFile) FileInputStream(file) else null
    }
}
