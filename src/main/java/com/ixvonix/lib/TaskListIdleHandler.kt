package com.ixvonix.lib

import android.os.MessageQueue
import android.widget.LinearLayout
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Work the home screen leaves until its first idle moment, by kind. Kind 1, after onCreate,
 * sets the tabs by the remote settings, puts a TabView per tab in the bottom bar, handles the
 * launch intent's target and shows the first tab unless the target showed one; a tap on a tab
 * runs ClickDispatcher kind 25. Kind 0, after a
 * later resume, refreshes the discover tab's "new" label. Each runs once.
 */
class TaskListIdleHandler(val activity: PaintingTaskListActivity, val kind: Int) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        when (kind) {
            1 -> {
                TabRepository.update()
                val tabs = TabRepository.tabList.value ?: emptyList()
                for (tab in tabs) {
                    val tabView = TabView(activity, tab)
                    tabView.setOnClickListener(ClickDispatcher(25, activity, tab))
                    activity.llTabContainer.addView(
                        tabView,
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    )
                }
                activity.handleIntentTarget(activity.intent)
                if (activity.currentTabInfo == null && tabs.isNotEmpty()) {
                    activity.showTab(tabs[PaintingTaskListActivity.INITIAL_INDEX], null, false)
                }
                // The label is placed by the discover tab's place on screen, known once laid out.
                activity.llTabContainer.post { activity.updateDiscoverLabel(false) }
            }
            else -> activity.updateDiscoverLabel(activity.currentTabInfo == TabInfo.TAB_INFO_DISCOVER)
        }
        return false
    }
}
