package com.ixvonix.lib

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Shows a list of paintings by their previews. The list is replaced as a whole (setItems,
 * submitTasks, submitCollected); the first list given counts as the initial load.
 */
open class TaskBriefAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<PaintingTaskBrief> = emptyList()

    private var loads = 0

    fun setItems(list: List<PaintingTaskBrief>) {
        items = ArrayList(list)
        loads++
    }

    fun submitTasks(tasks: List<PaintingTaskBrief>) {
        setItems(tasks)
        notifyDataSetChanged()
    }

    fun submitCollected(collected: List<PaintingTaskBrief>) {
        submitTasks(collected)
    }

    /** True until a second list has been given. */
    fun isInitialLoad(): Boolean = loads <= 1

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ImageView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.resources.displayMetrics.widthPixels / 2)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as ImageView
        Glide.with(view).load(items[position].preview).into(view)
    }
}
