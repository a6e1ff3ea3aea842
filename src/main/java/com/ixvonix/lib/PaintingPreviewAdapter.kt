/*
 * setItems copies the given urls into the adapter's own list and redraws every cell; each cell is
 * a square ImageView made in code, and binding has Glide load that position's url into it.
 */
package com.ixvonix.lib

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Shows paintings' preview images in a row; onItemsLoaded runs each time new items are in.
 */
class PaintingPreviewAdapter(private val activity: Activity) : RecyclerView.Adapter<PaintingPreviewAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    var onItemsLoaded: Runnable? = null
    private val items = ArrayList<String>()

    fun setItems(previewUrls: List<String>) {
        items.clear()
        items.addAll(previewUrls)
        notifyDataSetChanged()
        // Called after notifyDataSetChanged, so the listener already sees the new item count, even
        // when the list is empty.
        onItemsLoaded?.run()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = DisplayUtils.dpToPx(96f).toInt()
        val image = ImageView(activity)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(activity).load(items[position]).into(holder.image)
    }

    override fun getItemCount(): Int = items.size
}
