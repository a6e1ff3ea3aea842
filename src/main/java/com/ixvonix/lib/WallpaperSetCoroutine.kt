/*
 * Sets a painting's finished image as the device wallpaper, scaled to cover the given dimension.
 * It then shows a success or failure message on coloringActivity's lifecycle scope and logs one
 * click event carrying result and from.
 */
package com.ixvonix.lib

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun setWallpaper(image: PaintingTask, activity: FragmentActivity, dimension: Point, coloringActivity: FragmentActivity, from: String): Unit {
    try {
        val finishIndex = image.getFinishImage(activity) ?: throw IllegalStateException()
        // A missing image or a zero side goes to the failure branch, which also keeps the ratio
        // below from dividing by zero.
        if (finishIndex.width == 0 || finishIndex.height == 0) throw IllegalStateException()
        // The larger ratio covers both sides: a 1080x1920 target and a 1000x1000 image give ratios
        // 1.08 and 1.92, so a 1920x1920 bitmap.
        val scaleRatio = Math.max(dimension.x / finishIndex.width.toFloat(), dimension.y / finishIndex.height.toFloat())
        val scaled = Bitmap.createScaledBitmap(finishIndex, (finishIndex.width * scaleRatio).toInt(), (finishIndex.height * scaleRatio).toInt(), true)
        WallpaperManager.getInstance(activity)?.setBitmap(scaled)
        coloringActivity.lifecycleScope.launch(Dispatchers.Main) {
            WallpaperSetUtils.showSuccess(activity)
        }
        val bundle = Bundle()
        bundle.putString("result", "success")
        bundle.putString("from", from)
        EventTracker.logEvent(bundle, "Wallpaper_SetWallpaper_onClick")
    } catch (exception: Exception) {
        coloringActivity.lifecycleScope.launch(Dispatchers.Main) {
            WallpaperSetUtils.showFailure(activity)
        }
        val bundle = Bundle()
        bundle.putString("result", "fail")
        bundle.putString("from", from)
        EventTracker.logEvent(bundle, "Wallpaper_SetWallpaper_onClick")
    }
}
