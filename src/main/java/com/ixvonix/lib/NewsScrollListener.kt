package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Shows the news page's scroll-to-top button once the first post has scrolled out of sight. */
class NewsScrollListener(val fragment: NewsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        fragment.scrollToTopButton?.visibility =
            if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
    }
}
