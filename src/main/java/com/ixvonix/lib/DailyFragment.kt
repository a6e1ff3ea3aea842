package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The home screen's daily tab: it hosts the daily list, DailyPageFragment, as its child page, with
 * the rule icon over it that shows the rule tip (ClickDispatcher3 kind 14).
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
        return inflater.inflate(R.layout.fragment_daily, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view.findViewById(R.id.iv_daily_rule_tip))
        view.findViewById<View>(R.id.iv_daily_rule).setOnClickListener(ClickDispatcher3(this, 14))
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.daily_page_container, DailyPageFragment()).commit()
        }
    }
}
