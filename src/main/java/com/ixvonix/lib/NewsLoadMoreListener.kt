package com.ixvonix.lib

/** Called by the news adapter when its last post is shown: asks for the next page. */
class NewsLoadMoreListener(val fragment: NewsFragment) : () -> Unit {
    override fun invoke() {
        fragment.getNewsViewModel().loadMore()
    }
}
