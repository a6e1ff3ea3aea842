package com.ixvonix.lib

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of the gallery or of My Works: the paintings of one list (its key in "extra_key"), loaded
 * from the content server; My Works' "collection" lists the collected paintings of resource_status.
 * A tap on a painting goes to the gallery's item callback, or to My Works' task callback.
 */
class AchieveFragment : Fragment() {
    @JvmField
    var recyclerView: RecyclerView? = null

    /** The page's paintings, as the list's PagedList arrives. */
    val adapter: PaintingTaskAdapter by lazy {
        PaintingTaskAdapter(requireContext(), false, true, false, false, false, 2, false, 0, null, false, null, false, 0)
    }
    var highlightController: HighlightController? = HighlightController()

    /** Where the login that this page asks for was started from (logged with the login). */
    @JvmField
    var loginSource: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        list.adapter = adapter
        adapter.onItemClick = { brief ->
            (parentFragment as? LibraryTaskListFragment)?.pagerAdapter?.itemCallback?.invoke(brief)
            (parentFragment as? MyWorkFragment)?.pagerAdapter?.refreshCallback?.onTaskTapped(brief, Point())
        }
        list.addOnScrollListener(RecyclerScrollListener(this))
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = arguments?.getString("extra_key") ?: return
        if (key == "collection") {
            val collected = MutableLiveData<List<Any>>()
            collected.observe(viewLifecycleOwner) { adapter.setList(it) }
            TaskExecutor.submit { collected.postValue(ExecuteStateRepository.collectedBriefs()) }
            return
        }
        PaintingCache.getTaskListLiveData(key, true, false, false).observe(viewLifecycleOwner) { value ->
            val result = value as ThemeResult? ?: return@observe
            (result.data as? PagedList<*>)?.let { adapter.submitList(it as PagedList<Any>?) }
        }
    }

    /** Whether the list is being dragged or settling (kept by [RecyclerScrollListener]). */
    @JvmField
    var isScrolling = false

    /** Told when the list starts, stops and moves; none unless one is set. */
    @JvmField
    var loadStateListener: LoadStateListener? = null

    /** The list came to rest: the gallery's scroll-to-top button follows where it stopped. */
    fun onScrollIdle() {
        (parentFragment as? LibraryTaskListFragment)?.updateScrollToTopVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    /** Makes the page ready for the collect hint: any highlight is cleared first. */
    fun prepareCollectHint() {
        highlightController?.setHighlight(false, null, null)
    }

    companion object {
        /** The placements of the rewarded ads that unlock a painting. */
        @JvmField
        val REWARD_PLACEMENTS: List<String> = listOf("unlock")

        fun newInstance(key: String): AchieveFragment =
            AchieveFragment().apply { arguments = Bundle().apply { putString("extra_key", key) } }
    }
}

/** Whether a page highlights one of its pictures, and which. */
class HighlightController {
    var isHighlighted = false
    var target: Any? = null

    fun setHighlight(highlighted: Boolean, target: Any?, extra: Any?) {
        isHighlighted = highlighted
        this.target = if (highlighted) target else null
    }
}

/** The full-screen picture that a highlight opens; while it shows the tabs don't switch. */
class HighlightImageFragment : androidx.fragment.app.DialogFragment() {
    companion object {
        @JvmField
        var isShowing = false
    }
}
