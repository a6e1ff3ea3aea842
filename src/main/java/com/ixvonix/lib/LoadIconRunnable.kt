package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * Loads an icon, from its address or file, into the iv_icon of a reward row.
 */
class LoadIconRunnable(private val iconSource: String?, private val row: View) : Runnable {

    override fun run() {
        val iconView = row.findViewById<ImageView>(R.id.iv_icon)
        if (!ContextUtils.isContextValid(iconView.context)) return
        ImageRequestHelper.applyDefaultOptions(Glide.with(iconView.context).asDrawable().load(iconSource)).into(iconView)
    }
}
