package com.ixvonix.lib

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** Saves pictures to the device's gallery. */
object GalleryUtils {
    /**
     * Saves the bitmap as a PNG named title in the gallery's album folder; the saved picture's uri
     * as a string, or null when the gallery refused it.
     */
    @JvmStatic
    fun saveImage(resolver: ContentResolver, bitmap: Bitmap, title: String, album: String): String? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$title.png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + album)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        if (!saved) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri.toString()
    }
}
