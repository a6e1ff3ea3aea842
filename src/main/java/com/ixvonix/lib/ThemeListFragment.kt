package com.ixvonix.lib

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.ModuleDetailActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The list of themes (or of modules) the server gives under the list key of its arguments; a tap
 * opens the theme's page, or the module's page when the arguments say the list holds modules.
 * Its refresh layout follows the load state through [refreshHolder].
 */
class ThemeListFragment : Fragment() {
    @JvmField
    var refreshHolder: RefreshHolder? = null

    /** Holds the fragment's refresh controller while its view exists. */
    class RefreshHolder(@JvmField val refreshController: RefreshController)

    /** The refresh layout and the last load state shown on it. */
    class RefreshController {
        @JvmField
        var loadState: LoadState? = null

        @JvmField
        var refreshLayout: SmartRefreshLayout? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val key = requireArguments().getString(ARG_LIST_KEY, "")
        val opensModule = requireArguments().getBoolean(ARG_OPENS_MODULE)
        val adapter = FixedStateConfig(requireContext(), 0)
        adapter.onItemClick = { brief -> open(brief, opensModule) }
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        list.adapter = adapter
        PaintingCache.getTaskListLiveData(key, false, false, false).observe(viewLifecycleOwner) { value ->
            val result = value as ThemeResult?
            if (result?.status == LoadState.SUCCESS && result.data is PagedList<*>) {
                @Suppress("UNCHECKED_CAST")
                (adapter as PagedListAdapter<Any, RecyclerView.ViewHolder>).submitList(result.data as PagedList<Any>)
            }
        }
        return list
    }

    /** Opens the theme's page, or the module's page, of the tapped entry. */
    private fun open(entry: PaintingTaskBrief, opensModule: Boolean) {
        val intent = if (opensModule) {
            Intent(requireContext(), ModuleDetailActivity::class.java)
                .putExtra("extra_module_id", entry.id)
                .putExtra("extra_module_title", entry.title)
        } else {
            IntentHelper.createThemeDetailIntent(requireContext(), entry.id)
        }
        startActivity(intent)
    }

    companion object {
        const val ARG_LIST_KEY = "list_key"
        const val ARG_OPENS_MODULE = "opens_module"

        /** The list of the server's list [listKey]; [opensModule] when its entries are modules. */
        @JvmStatic
        fun newInstance(listKey: String, opensModule: Boolean): ThemeListFragment {
            val fragment = ThemeListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_LIST_KEY, listKey)
                putBoolean(ARG_OPENS_MODULE, opensModule)
            }
            return fragment
        }
    }
}
