package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * A tab page's request about its tab: it highlights the tab (true) or takes the highlight away
 * (false). Kind 0 (the discover page) first brings its tab to the front; kind 1 (the main page)
 * acts only while its tab is the current one.
 */
class TabActionListener(val activity: PaintingTaskListActivity, val tabInfo: TabInfo, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        when (kind) {
            0 -> {
                if (visible && activity.currentTabInfo != tabInfo) {
                    activity.showTab(tabInfo, null, false)
                }
                activity.setHighlightVisible(visible)
            }
            else -> if (activity.currentTabInfo == tabInfo) {
                activity.setHighlightVisible(visible)
            }
        }
    }
}
