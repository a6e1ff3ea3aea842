package com.norsalix.art.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Loads task pictures into image views and reports the outcome. Wallpapers (task type 1) fill
 * their view and are cropped; pictures fit inside it unless cropping is asked for.
 */
object PictureManager {

    /**
     * Shows the picture the user is painting, from its file on this device. While the task is in
     * progress the file keeps changing, so no cached copy is used.
     */
    fun displayPixel(
        imageView: ImageView, taskType: Int, path: String, isProcessing: Boolean, crop: Boolean,
        onSuccess: (Drawable?) -> Unit, onError: (Throwable?) -> Unit
    ) {
        load(imageView, File(path), taskType == 1 || crop, isProcessing, onSuccess, onError)
    }

    /** Shows a task's preview, from its address or file. */
    fun displayUnlock(
        imageView: ImageView, taskType: Int, preview: String?,
        onSuccess: (Drawable?) -> Unit, onError: (Throwable?) -> Unit
    ) {
        load(imageView, preview, taskType == 1, false, onSuccess, onError)
    }

    private fun load(
        imageView: ImageView, model: Any?, crop: Boolean, noCache: Boolean,
        onSuccess: (Drawable?) -> Unit, onError: (Throwable?) -> Unit
    ) {
        var request = Glide.with(imageView.context).load(model)
        if (noCache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        request = if (crop) request.centerCrop() else request.fitCenter()
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onError(e)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onSuccess(resource)
                return false
            }
        }).into(imageView)
    }
}
