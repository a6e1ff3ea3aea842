package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The burst shown where the user collected something: its mark grows from nothing and fades out.
 */
class ItemClickCollectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mark = ImageView(context).apply { setImageResource(R.drawable.ic_collect_mark) }

    init {
        addView(mark, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Puts the mark back to its start: no size, fully opaque. */
    fun resetAnimation() {
        mark.animate().cancel()
        mark.scaleX = 0f
        mark.scaleY = 0f
        mark.alpha = 1f
    }

    fun playAnimation() {
        mark.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(500)
            .setInterpolator(AccelerateInterpolator()).start()
    }
}
