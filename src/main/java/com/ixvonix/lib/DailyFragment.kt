package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The home screen's daily tab: it hosts the daily list, DailyPageFragment, as its child page.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = R.id.daily_page_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.daily_page_container, DailyPageFragment()).commit()
        }
    }
}
