package com.ixvonix.lib

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norsalix.art.tasklist.LibraryTaskData

/** The gallery's pages, one AchieveFragment per painting list. */
class TaskPagerAdapter(val fragment: LibraryTaskListFragment) : FragmentStateAdapter(fragment) {
    val taskLists = ArrayList<LibraryTaskData>()
    var itemCallback: GalleryCallback? = null
    var actionListener: GalleryActionListener? = null

    /** Told whether the pages may be swiped; null when nobody listens. */
    @JvmField
    var callback: BooleanCallback? = null

    fun setTaskLists(lists: List<LibraryTaskData>) {
        taskLists.clear()
        taskLists.addAll(lists)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = taskLists.size

    override fun createFragment(position: Int): Fragment = AchieveFragment.newInstance(taskLists[position].key)

    /** The page shown at position, once the pager has made it. */
    fun fragmentAt(position: Int): Fragment? =
        fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))

    fun taskFragmentAt(position: Int): AchieveFragment? = fragmentAt(position) as? AchieveFragment
}
