package com.ixvonix.lib

/** Follows a gallery page's list as it scrolls: [RecyclerScrollListener] calls it. */
interface LoadStateListener {
    fun onScrollStarted()

    fun onScrollStopped()

    fun onScrolled()
}
