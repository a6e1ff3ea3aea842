package com.ixvonix.lib

import com.google.android.material.appbar.AppBarLayout

/** What the gallery's lists, banners and popups ask of it: a link to open. */
class GalleryActionListener(val fragment: LibraryTaskListFragment) {
    fun openLink(url: String?) = fragment.openLink(url)
}

/** Follows the gallery's app bar: keeps its offset and shows or hides scroll-to-top. */
class OffsetListener(val fragment: LibraryTaskListFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.appBarOffset = verticalOffset
        fragment.updateScrollToTopVisibility()
    }
}
