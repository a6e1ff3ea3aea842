package com.ixvonix.lib

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.PaintingTaskBrief

/** A task cell of a task list: the task's preview picture. */
class PaintingTaskViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    fun bind(brief: PaintingTaskBrief) {
        imageView.contentDescription = brief.id
        Glide.with(imageView).load(brief.preview).into(imageView)
    }
}
