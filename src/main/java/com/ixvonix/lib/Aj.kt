package com.ixvonix.lib

import android.graphics.Bitmap

/** Bitmap helpers of the image cache. */
object Aj {
    /** The bytes the bitmap takes. */
    @JvmStatic
    fun l(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** Whether the config is a hardware one. */
    @JvmStatic
    fun z(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
