/*
 * Adapter positions are post indexes shifted by one, because row 0 is always the banner; submit,
 * binding and the diff callbacks all apply that shift. expandedIds remembers which posts were
 * opened, so a rebind of the same post keeps its full text. The registered flag gates the
 * load-more request: unregister clears it, and submit or reset set it again.
 */
package com.ixvonix.lib

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.ad.NewsBannerAdView
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.MoreTextProvider
import com.norsalix.art.view.SeeMoreColorProvider

/**
 * The news page's posts: title, picture, text and day, under the page's ad row (a
 * NewsBannerAdView). A long text shows its start and a "... more" that opens the whole of it; a tap
 * on a post reports it. Showing the last post asks [loadMore] for the next page while the adapter
 * is registered.
 */
class NewsAdapter(val activity: FragmentActivity, val loadMore: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NewsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_news_title)
        val content: TextView = view.findViewById(R.id.tv_news_content)
        val image: ImageView = view.findViewById(R.id.iv_news_image)
        val time: TextView = view.findViewById(R.id.tv_news_time)
    }

    /**
     * Holds only the posts and not the ad row, so getItemCount adds one.
     */
    val newsList = ArrayList<NewsInfo>()
    /**
     * Entries are never removed and survive submit, so a post stays expanded when a refreshed list
     * brings it back.
     */
    private val expandedIds = HashSet<String>()
    private val diffCallback = NewsInfoDiffCallback()
    private val moreText = MoreTextProvider(activity)
    private val seeMoreColor = SeeMoreColorProvider(activity)
    /**
     * Starts true, so binding the last post can ask for a page even before any submit.
     */
    private var registered = true

    /** Replaces the posts with [posts], moving only the rows that changed. */
    fun submit(posts: List<NewsInfo>) {
        // The diff compares this copy with posts; calculateDiff runs at once, before newsList is
        // cleared below.
        val old = ArrayList(newsList)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = posts.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areItemsTheSame(old[oldPosition], posts[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areContentsTheSame(old[oldPosition], posts[newPosition])
        })
        // newsList must hold the new posts before dispatching, because the notify calls can make
        // RecyclerView bind rows from it.
        newsList.clear()
        newsList.addAll(posts)
        registered = true
        // The posts stand after the ad row.
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            // E.g. a post inserted at list index 0 is notified at adapter position 1, below the
            // banner.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }

    /** Stops asking for more pages until the next list is submitted. */
    fun unregister() {
        registered = false
    }

    /** Asks for pages again: a refresh starts over from the first page. */
    fun reset() {
        registered = true
    }

    override fun getItemCount() = newsList.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_AD else TYPE_NEWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_AD) {
            // Each banner made here is added as an observer of the activity's lifecycle, so it
            // receives that lifecycle's events.
            val banner = NewsBannerAdView(activity, null)
            banner.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            activity.lifecycle.addObserver(banner)
            return object : RecyclerView.ViewHolder(banner) {}
        }
        return NewsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The ad row has nothing to bind here; only NewsHolder rows are filled.
        val holder = viewHolder as? NewsHolder ?: return
        // Position 1 is the first post, so the list index is the position minus one.
        val news = newsList[position - 1]
        holder.title.text = news.title ?: ""
        // createTime is multiplied by 1000 before formatting, e.g. 1700 becomes 1700000; a post
        // with id invalid_id shows no day.
        holder.time.text = if (news.id == "invalid_id") "" else TabInfo.formatDate(0, news.createTime * 1000)
        holder.content.text = contentText(news)
        holder.content.setOnClickListener {
            // add returns false for an id already expanded, so later taps neither rebind the row
            // nor change the text.
            if (expandedIds.add(news.id)) {
                // bindingAdapterPosition is read at tap time, so it stays correct after rows above
                // were inserted or moved since the bind.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        if (news.image.isNullOrEmpty()) {
            holder.image.setImageDrawable(null)
        } else {
            Glide.with(activity).load(news.image).into(holder.image)
        }
        holder.itemView.setOnClickListener(ClickDispatcher3(news, 11))
        // With 10 posts the last post sits at position 10; each bind of that row asks for more
        // while registered, but never for a post with id invalid_id.
        if (registered && position == newsList.size && news.id != "invalid_id") {
            loadMore()
        }
    }

    private fun contentText(news: NewsInfo): CharSequence {
        val content = news.content ?: return ""
        // Text of up to 80 characters, or an expanded post, is shown whole; e.g. 120 characters
        // collapse to the first 80, then "... " and the more text.
        if (content.length <= SHORT_LENGTH || news.id in expandedIds) return content
        val text = SpannableStringBuilder(content.substring(0, SHORT_LENGTH)).append("... ")
        // start marks where the more text begins, so the color span covers only that text and not
        // the ellipsis.
        val start = text.length
        text.append(moreText())
        text.setSpan(ForegroundColorSpan(seeMoreColor()), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    companion object {
        const val SHORT_LENGTH = 80
        const val TYPE_AD = 1
        const val TYPE_NEWS = 0
    }
}
