package com.norsalix.art.activity

import com.norsalix.art.view.AutoScrollRecyclerView

/**
 * Starts the store's preview list scrolling once its paintings are in.
 */
class HintsScrollListener(private val list: AutoScrollRecyclerView) : Runnable {
    override fun run() {
        list.startAutoScroll()
    }
}
