package com.ixvonix.lib

import android.view.View

/**
 * The home screen's daily tab. Its daily list is DailyPageFragment's, which comes with the core
 * block; until then the page is empty.
 */
class DailyFragment : BaseFragment() {
    companion object {
        /** Where the user came from to the daily page, for its events ("push", ...). */
        @JvmField
        var enterFrom: String? = null
    }

    /** The page's views that other classes reach: the rule tip its rule icon shows. */
    class Binding(val ruleTipView: View)

    lateinit var binding: Binding
}
