package com.ixvonix.lib

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.PaintingTaskBrief

/** A banner of pictures: briefs shown one at a time (currentIndex) in imageView. */
class ImageBannerItem(val key: String, val briefs: List<PaintingTaskBrief>) {
    var currentIndex = 0
    var imageView: ImageView? = null
}

/**
 * The gallery's banners. With more than one banner the pages repeat (1000 rounds), so the pager
 * can go on in either direction from the middle.
 */
class BannerPagerAdapter(val activity: FragmentActivity, val fragment: LibraryTaskListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val banners = ArrayList<Any>()
    var listener: GalleryActionListener? = null

    fun submitList(list: List<*>) {
        banners.clear()
        list.forEach { if (it != null) banners.add(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (banners.size > 1) banners.size * 1000 else banners.size

    fun itemAt(position: Int): Any? = if (banners.isEmpty() || position < 0) null else banners[position % banners.size]

    fun keyAt(position: Int): String? = (itemAt(position) as? ImageBannerItem)?.key

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return object : RecyclerView.ViewHolder(image) {}
    }

    /** A banner shows its picture (its imageUrl). */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position)
        (item as? ImageBannerItem)?.imageView = holder.itemView as ImageView
        if (item is BannerItem) {
            Glide.with(holder.itemView).load(item.bannerData.imageUrl).into(holder.itemView as ImageView)
        }
    }
}

/** Follows the banner pager: a shown banner loads its picture and is logged once. */
class BannerPageChangeCallback(val fragment: LibraryTaskListFragment) :
    androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.onBannerPageSelected(position)
    }
}
