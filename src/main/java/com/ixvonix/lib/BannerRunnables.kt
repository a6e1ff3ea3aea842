package com.ixvonix.lib

/** Moves the gallery's banners on by one page, then schedules the next move. */
class BannerAutoScrollRunnable(val fragment: LibraryTaskListFragment) : Runnable {
    @JvmField
    var isScheduled = false

    override fun run() {
        isScheduled = false
        fragment.bannerPager.setCurrentItem(fragment.bannerPager.currentItem + 1, true)
        fragment.scheduleBannerAutoScroll()
    }
}

/** With a single banner, shows its next picture, then schedules the next change. */
class SingleBannerRunnable(val fragment: LibraryTaskListFragment) : Runnable {
    @JvmField
    var isScheduled = false

    override fun run() {
        isScheduled = false
        val item = fragment.bannerPagerAdapter.itemAt(fragment.bannerPager.currentItem)
        if (item is ImageBannerItem && item.briefs.isNotEmpty()) {
            item.currentIndex = (item.currentIndex + 1) % item.briefs.size
            fragment.onBannerPageSelected(fragment.bannerPager.currentItem)
        }
        fragment.scheduleBannerAutoScroll()
    }
}
