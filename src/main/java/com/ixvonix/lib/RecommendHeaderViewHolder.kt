package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The title row above the recommended tasks. */
class RecommendHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
