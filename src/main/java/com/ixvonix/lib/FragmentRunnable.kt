package com.ixvonix.lib

import android.view.View

/** Posted on a task list page once its list is shown (kind 3): the loading view goes. */
class FragmentRunnable(@JvmField val fragment: TaskListFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        fragment.mLoadingView.visibility = View.GONE
    }
}
