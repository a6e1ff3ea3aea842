package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The footer row below the recommended tasks. */
class RecommendFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
