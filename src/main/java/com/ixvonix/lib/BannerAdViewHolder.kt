package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The banner ad row of the task-finished recommend list. */
class BannerAdViewHolder(view: View) : RecyclerView.ViewHolder(view)
