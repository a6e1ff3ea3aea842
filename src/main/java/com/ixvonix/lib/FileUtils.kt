package com.ixvonix.lib

import java.io.File

/** Files on disk. */
object FileUtils {
    /** Whether a file is at [path]; a null path has none. */
    @JvmStatic
    fun exists(path: String?): Boolean = path != null && File(path).exists()
}
