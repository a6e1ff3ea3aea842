package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * Shows the finished picture on the greeting screen, framed by its border; without a picture
 * both stay hidden. [type] is the finished task's type.
 */
class GreetPreviewObserver(private val activity: TaskFinishGreetActivity, private val type: Int) : (Bitmap?) -> Unit {
    override fun invoke(value: Bitmap?) {
        val preview = activity.findViewById<ImageView>(R.id.iv_preview) ?: return
        val border = activity.findViewById<View>(R.id.iv_preview_border)
        preview.setImageBitmap(value)
        val visibility = if (value != null) View.VISIBLE else View.INVISIBLE
        preview.visibility = visibility
        border?.visibility = visibility
    }
}
