package com.ixvonix.lib

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.ExecuteStatus

/**
 * A page of My Works: the user's paintings as saved in execute_state (PaintingCache.myWorks),
 * the finished ones when its "done" argument is set, else those in progress. A tap opens the
 * painting through the My Works pager's task callback.
 */
open class InProgressTaskFragment : Fragment() {
    /** The page's list of paintings. */
    @JvmField
    var mRvPaintingTaskList: RecyclerView? = null

    private val adapter: PaintingTaskAdapter by lazy {
        PaintingTaskAdapter(requireContext(), false, true, false, false, false, 2, false, 0, null, false, null, false, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        list.adapter = adapter
        adapter.onItemClick = { brief ->
            (parentFragment as? MyWorkFragment)?.pagerAdapter?.refreshCallback?.onTaskTapped(brief, Point())
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (parentFragment as? MyWorkFragment)?.pagerAdapter?.pageCallback?.invoke(recyclerView)
            }
        })
        mRvPaintingTaskList = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val done = arguments?.getBoolean(ARG_DONE) ?: false
        PaintingCache.myWorks.observe(viewLifecycleOwner) { works ->
            adapter.setList(works.filter { (it.executeStatus == ExecuteStatus.Done) == done })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mRvPaintingTaskList = null
    }

    companion object {
        const val ARG_DONE = "done"

        /** The page of the finished paintings (done) or of those in progress. */
        @JvmStatic
        fun newInstance(done: Boolean): InProgressTaskFragment =
            InProgressTaskFragment().apply { arguments = Bundle().apply { putBoolean(ARG_DONE, done) } }
    }
}
