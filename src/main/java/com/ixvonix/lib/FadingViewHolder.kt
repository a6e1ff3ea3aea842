package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list cell whose view fades in or out with an animation. */
class FadingViewHolder(@JvmField val fadeView: View) : RecyclerView.ViewHolder(fadeView)
