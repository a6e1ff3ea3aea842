package com.ixvonix.lib

import android.content.Context
import android.widget.Toast
import com.norsalix.art.coloring.color.number.paint.animal.R

/** Tells whether setting the finished picture as wallpaper worked. */
object WallpaperSetUtils {
    @JvmStatic
    fun showSuccess(context: Context) {
        Toast.makeText(context, R.string.toast_message_wallpaper_set, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFailure(context: Context) {
        Toast.makeText(context, R.string.toast_message_wallpaper_fail, Toast.LENGTH_SHORT).show()
    }
}
