package com.ixvonix.lib

import android.content.Context
import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Files of animations downloaded from a url, in the app's cache folder. A download is first
 * written under a temp name; CallbackHolder.parseResponse renames it once it parsed.
 */
class AnimationCache {
    var context: Context? = null

    /** The folder of the cached files, made if missing. */
    fun cacheDir(): File {
        val dir = File(context!!.cacheDir, "lottie_network_cache")
        dir.mkdirs()
        return dir
    }

    /** Writes the stream to the temp file of the url and returns that file. */
    fun writeTempCacheFile(url: String?, stream: InputStream, extension: FileExtension): File {
        val file = File(cacheDir(), fileName(url, extension, true))
        stream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }

    companion object {
        /** The file name of a url: its letters and digits, then the extension (".temp" added for a temp file). */
        @JvmStatic
        fun fileName(url: String?, extension: FileExtension, isTemp: Boolean): String =
            "lottie_cache_" + url.orEmpty().replace(Regex("\\W+"), "") +
                if (isTemp) extension.tempExtension() else extension.extension
    }
}
