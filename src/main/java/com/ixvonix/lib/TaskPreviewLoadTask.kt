package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.view.PictureManager

/**
 * Loads a task's preview into the iv_preview of a task tile, then hides the tile's loading view
 * (animation_view), if it has one, and clears any colour filter on the picture.
 */
class TaskPreviewLoadTask(private val tile: View, private val taskType: Int, private val preview: String?) : Runnable {

    override fun run() {
        val previewView = tile.findViewById<ImageView>(R.id.iv_preview)
        PictureManager.displayUnlock(previewView, taskType, preview, {
            tile.findViewById<View>(R.id.animation_view)?.visibility = View.GONE
            previewView.setColorFilter(null)
        }) {
        }
    }
}
