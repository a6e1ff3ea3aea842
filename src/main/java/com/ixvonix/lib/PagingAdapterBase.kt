package com.ixvonix.lib

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The base of the task-list adapters: a header row, the tasks and a footer row, each row kind
 * turned on by the subclass. Subclasses may add rows of their own around the tasks.
 */
abstract class PagingAdapterBase(
    val context: Context,
    val showTitle: Boolean,
    val showProgress: Boolean,
    val showLike: Boolean,
    val showTag: Boolean,
    val wallpaperMode: Boolean = false,
    val spanCount: Int = 0,
    val enableLoadMore: Boolean = false,
    val onLoadMore: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The tasks shown, in order. */
    val taskList: MutableList<Any> = ArrayList()

    /** Told of a tap on a task cell, with the task. */
    var onItemClick: ((PaintingTaskBrief) -> Unit)? = null

    open fun isHeaderEnabled(): Boolean = false

    open fun isFooterEnabled(): Boolean = false

    /** Replaces the tasks. */
    fun setList(list: List<Any>) {
        taskList.clear()
        taskList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = taskList.size

    override fun getItemViewType(position: Int): Int = TYPE_TASK

    /** The task at a task index; null outside the list. */
    open fun getTaskBrief(position: Int): PaintingTaskBrief? =
        taskList.getOrNull(position) as PaintingTaskBrief?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = AppCompatImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / maxOf(spanCount, 2))
        return PaintingTaskViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaintingTaskViewHolder) {
            val brief = getTaskBrief(position) ?: return
            holder.bind(brief)
            holder.itemView.setOnClickListener { onItemClick?.invoke(brief) }
        }
    }

    companion object {
        const val TYPE_TASK = 0
    }
}
