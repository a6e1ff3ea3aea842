package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.NewsInfo

/**
 * What the news page does with the values it observes, by kind: 0 the news list from the server
 * (shown in place of the placeholders, the refresh ended, and on the first list the post of the
 * page's news key brought into view), 1 the subscription state (a subscriber's page has no lock),
 * 2 a redraw asked by the page's parts.
 */
class NewsStateHandler(val fragment: NewsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val posts = (value as? List<*>)?.filterIsInstance<NewsInfo>() ?: return
                fragment.refreshLayout?.isRefreshing = false
                posts.forEach { fragment.loadedIds.add(it.id) }
                fragment.newsAdapter?.submit(posts)
                if (!fragment.initialized) {
                    fragment.initialized = true
                    val index = posts.indexOfFirst { it.id == fragment.newsKey }
                    if (index >= 0) {
                        // The adapter's first row is its ad row.
                        fragment.newsList?.scrollToPosition(index + 1)
                    }
                }
            }
            1 -> if (value == true) {
                fragment.eventLockView.visibility = View.GONE
            }
            else -> fragment.newsAdapter?.notifyDataSetChanged()
        }
    }
}
