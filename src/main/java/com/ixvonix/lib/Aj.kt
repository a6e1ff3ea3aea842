package com.ixvonix.lib

import android.graphics.Bitmap
import android.util.Log
import java.io.Closeable
import java.io.IOException

/** Bitmap helpers of the image cache. */
object Aj {
    /** The bytes the bitmap takes. */
    @JvmStatic
    fun l(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** Whether the config is a hardware one. */
    @JvmStatic
    fun z(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

    /** Closes the closeable, if any; a failure to close is only logged with the message. */
    @JvmStatic
    fun f(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
