package com.ixvonix.lib

import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The list of themes; its refresh layout follows the load state through [refreshHolder]. */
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
}
