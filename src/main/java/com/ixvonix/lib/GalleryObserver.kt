/*
 * Kind 0 puts each new set of painting lists into the gallery's pager and tabs; other kinds ignore
 * the value.
 */
package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.tasklist.LibraryTaskData

/** The gallery's observers: 0 the painting lists (its tabs), 1 the corner animation. */
class GalleryObserver(val fragment: LibraryTaskListFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lists = ArrayList((value as List<LibraryTaskData>?) ?: emptyList())
                fragment.libraryTaskList = lists
                fragment.pagerAdapter.setTaskLists(lists)
                // Only the first set attaches the adapter.
                if (fragment.pager.adapter == null) fragment.pager.adapter = fragment.pagerAdapter
                // Tabs are rebuilt, one per list; an empty set leaves no tabs and selects nothing.
                fragment.tabLayout.removeAllTabs()
                lists.forEach { fragment.tabLayout.addTab(fragment.tabLayout.newTab().setText(it.name?.toString())) }
                if (lists.isNotEmpty()) fragment.selectTaskAt(fragment.findDefaultTaskIndex())
            }
            else -> {}
        }
    }
}
