package com.ixvonix.lib

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The base of the task-list adapters: a header row, the tasks and a footer row, each row kind
 * turned on by the subclass. Subclasses may add rows of their own around the tasks. The tasks are
 * either a paged list (submitList(PagedList)) or a plain list (setList); a paged list, once given,
 * is the one shown.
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
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(SAME_ITEM) {
    /** The tasks shown, in order. */
    val taskList: MutableList<Any> = ArrayList()

    /** Told of a tap on a task cell, with the task. */
    var onItemClick: ((PaintingTaskBrief) -> Unit)? = null

    /** The list's state (1: finished tasks only). */
    @JvmField
    var state: Int = 0

    /** The screen that shows the list, if it was given one. */
    @JvmField
    var owner: Any? = null

    /** The theme whose tasks are listed, if any. */
    @JvmField
    var themeKey: String? = null

    /**
     * Told of task-list events: a PaintingTaskListener2 (taps, long presses, collects) or, for
     * the recommend list, a function given the tapped task.
     */
    @JvmField
    var listener: Any? = null

    /** True while a load is pending: the cells show as loading. */
    @JvmField
    var pendingLoad: Boolean = false

    /** The list's flag, as its jobs emit it (ResetFlagCoroutine emits false). */
    val flagFlow = MutableSharedFlow<Boolean>()

    /** Whether the user is subscribed (locked cells open then). */
    @JvmField
    var subscribed: Boolean = false

    /** The rewards of the listed theme, for its header. */
    @JvmField
    var rewardList: List<*> = emptyList<Any>()

    /** The first and last task positions on screen; -1 before any scroll. */
    @JvmField
    var firstVisible: Int = -1

    @JvmField
    var lastVisible: Int = -1

    /**
     * The form the Java screens call: context, the four show flags, wallpaper mode, span count,
     * load-more, the list's state, its screen, a flag, the theme key and a flag; mask is the
     * default-argument mask of the original and is not read.
     */
    constructor(
        context: Context, showTitle: Boolean, showProgress: Boolean, showLike: Boolean, showTag: Boolean,
        wallpaperMode: Boolean, spanCount: Int, enableLoadMore: Boolean, state: Int, owner: Any?,
        flag: Boolean, themeKey: String?, flag2: Boolean, mask: Int
    ) : this(context, showTitle, showProgress, showLike, showTag, wallpaperMode, spanCount, enableLoadMore, null) {
        this.state = state
        this.owner = owner
        this.themeKey = themeKey
        this.taskItemListener = owner
    }

    /** Told of taps on the task rows a subclass makes; the screen given to the long constructor. */
    @JvmField
    var taskItemListener: Any? = null

    /** Whether the list's first row stays pinned at the top. */
    open fun isSticky(): Boolean = false

    /** The listener told of taps: [listener] unless a subclass keeps its own. */
    open fun taskListener(): PaintingTaskListener2? = listener as? PaintingTaskListener2

    open fun isHeaderEnabled(): Boolean = false

    open fun isFooterEnabled(): Boolean = false

    /** Whether the cells take taps. */
    open fun isEnabled(): Boolean = true

    /** Whether the listed tasks show as locked. */
    open fun isLocked(): Boolean = false

    /** Replaces the tasks. */
    open fun setList(list: List<Any>) {
        taskList.clear()
        taskList.addAll(list)
        notifyDataSetChanged()
    }

    /** Replaces the tasks with a plain list. */
    fun setItems(list: List<Any>) = setList(list)

    /** Replaces the tasks with a plain list. */
    fun submitList(list: List<Any>) = setList(list)

    /** Replaces the tasks with the recommended sections' items. */
    fun setSections(list: List<Any>) = setList(list)

    /** Sets the theme's rewards and redraws the list. */
    fun setRewardList(list: List<*>) {
        rewardList = list
        notifyDataSetChanged()
    }

    /** Records the task positions on screen, then redraws them. */
    fun updateVisibleRange(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
        if (first in 0..last) {
            notifyItemRangeChanged(first, last - first + 1)
        }
    }

    override fun getItemCount(): Int = if (currentList != null) super.getItemCount() else taskList.size

    override fun getItemViewType(position: Int): Int = TYPE_TASK

    /** The task at a task index; null outside the list. */
    open fun getTaskBrief(position: Int): PaintingTaskBrief? {
        val paged = currentList
        if (paged != null) {
            return if (position in 0 until paged.size) getItem(position) as PaintingTaskBrief? else null
        }
        return taskList.getOrNull(position) as PaintingTaskBrief?
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = AppCompatImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / maxOf(spanCount, 2))
        return PaintingTaskViewHolder(imageView)
    }

    /** Whether the list is the daily list (its rows carry dates). */
    open fun isDailyList(): Boolean = false

    /** Whether the list shows wallpapers. */
    open fun isWallpaperMode(): Boolean = wallpaperMode

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /** Binds a task cell to its task; subclasses bind their own rows after calling this. */
    open fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaintingTaskViewHolder) {
            val brief = getTaskBrief(position) ?: return
            holder.bind(brief)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(brief)
                if (isEnabled()) taskListener()?.onTaskPositionChanged(position, brief)
            }
        } else if (holder is DailyItemViewHolder) {
            val brief = getTaskBrief(position) ?: return
            holder.bind(brief, position)
        }
    }

    companion object {
        const val TYPE_TASK = 0

        /** Items are the same when equal (a task brief equals another of the same id). */
        @JvmField
        val SAME_ITEM = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
