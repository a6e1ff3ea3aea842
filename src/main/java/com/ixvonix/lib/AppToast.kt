package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast

/** Makes a toast from a string resource. */
object AppToast {
    @JvmStatic
    fun make(textRes: Int, context: Context, duration: Int): Toast = Toast.makeText(context, textRes, duration)

    /**
     * Shows a small copy of the saved picture as a toast. The copy is made here, so the caller may
     * recycle [bitmap] right after. Wallpapers ([type] 1) are shown at a quarter of their width,
     * other pictures at a third.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, type: Int) {
        val divisor = if (type == 1) 4 else 3
        val width = (bitmap.width / divisor).coerceAtLeast(1)
        val height = (bitmap.height / divisor).coerceAtLeast(1)
        val copy = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // Called from the save's worker thread: the toast is made and shown on the main thread.
        Handler(Looper.getMainLooper()).post {
            val image = ImageView(context)
            image.setImageBitmap(copy)
            val toast = Toast(context)
            @Suppress("DEPRECATION")
            toast.view = image
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
