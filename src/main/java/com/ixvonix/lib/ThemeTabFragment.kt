package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The home screen's discover tab: the server's themes ("themes") and, below them, its modules
 * ("modules"), each a ThemeListFragment, then the gallery's categories (CategoryListFragment).
 */
class ThemeTabFragment : BaseFragment() {
    /** Called with true or false when the page wants its tab highlighted or not. */
    var onTabAction: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        for ((slotId, list) in listOf(R.id.discover_themes to ThemeListFragment.newInstance("themes", false),
                R.id.discover_modules to ThemeListFragment.newInstance("modules", true),
                R.id.discover_categories to CategoryListFragment())) {
            val slot = FrameLayout(requireContext())
            slot.id = slotId
            page.addView(slot, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().add(slotId, list).commit()
            }
        }
        return page
    }
}
