package com.ixvonix.lib

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.coloring.color.number.paint.animal.R

/** The page a list of task briefs is shown in, with its loading view. */
typealias TaskListPage = TaskListFragment

/**
 * A page of paintings in two columns, with a loading view until its list comes and an empty
 * view when the list is empty. Its arguments "source_type" and "source_name" name the list.
 */
open class TaskListFragment : Fragment() {
    @JvmField
    val mPaintingTaskAdapter = TaskBriefAdapter()

    lateinit var mLoadingView: View

    @JvmField
    var rootView: View? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var emptyView: View? = null

    /** The painting to show first, cleared once the list starts with it. */
    @JvmField
    var targetTaskId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = mPaintingTaskAdapter
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = TextView(context)
        empty.setText(R.string.task_list_empty)
        empty.visibility = View.GONE
        root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val loading = ProgressBar(context)
        root.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        recyclerView = list
        emptyView = empty
        mLoadingView = loading
        rootView = root
        return root
    }

    fun showEmptyView(show: Boolean) {
        emptyView?.visibility = if (show) View.VISIBLE else View.GONE
        if (show && this::mLoadingView.isInitialized) {
            mLoadingView.visibility = View.GONE
        }
    }

    fun sourceType(): String? = arguments?.getString("source_type")

    fun sourceName(): String? = arguments?.getString("source_name")

    companion object {
        /** The rewarded-ad scenes that unlocking a painting from a list may use. */
        @JvmField
        val adScenes: List<String> = listOf("unlock")
    }
}
