package com.ixvonix.lib

import com.google.android.material.appbar.AppBarLayout

/**
 * Follows an app bar's scroll offset for its screen; kind picks the screen. Kind 0: the gallery
 * page keeps the offset and updates its scroll-to-top button.
 */
class AppBarOffsetListener(private val owner: Any, private val extra: Any?, private val kind: Int) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as LibraryTaskListFragment
                fragment.appBarOffset = verticalOffset
                fragment.updateScrollToTopVisibility()
            }
        }
    }
}
