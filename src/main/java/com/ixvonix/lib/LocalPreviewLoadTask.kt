package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.view.PictureManager

/**
 * Loads a task's picture from its file on this device into the iv_preview of a task tile, then
 * hides the tile's loading view (animation_view). inLoading is true while the task is being
 * painted, so the file is read afresh.
 */
class LocalPreviewLoadTask(
    private val tile: View, private val taskType: Int, private val path: String?, private val inLoading: Boolean
) : Runnable {

    override fun run() {
        val previewView = tile.findViewById<ImageView>(R.id.iv_preview)
        PictureManager.displayPixel(previewView, taskType, path ?: "", inLoading, false, {
            tile.findViewById<View>(R.id.animation_view)?.visibility = View.GONE
            previewView.setColorFilter(null)
        }) {
        }
    }
}
