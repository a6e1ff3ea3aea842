package com.ixvonix.lib

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.io.File

/**
 * A task cell of a task list: the task's picture as painted so far while it is in progress, its
 * finished picture once done (each read fresh from the task's files), else the server's preview.
 */
class PaintingTaskViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    fun bind(brief: PaintingTaskBrief) {
        imageView.contentDescription = brief.id
        val context = imageView.context
        val local = when (brief.executeStatus) {
            ExecuteStatus.Processing -> File(PaintingTask.getPreviewPath(context, brief.id))
            ExecuteStatus.Done -> File(PaintingTask.getFinishedImagePath(context, brief.id)!!)
            else -> null
        }
        if (local != null && local.isFile) {
            Glide.with(imageView).load(local).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        } else {
            Glide.with(imageView).load(brief.preview).into(imageView)
        }
    }
}
