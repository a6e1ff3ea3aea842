package com.ixvonix.lib

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * The home screen's reactions to its live data, by kind: 0 the event state (red dot on the event
 * tab), 5 the subscription (a VIP has no free-VIP red dot), 6 and 7 the first and second
 * daily-quest hints, 9 a deep link's redirect target. Kinds 1 to 4 (tickets, hint rewards,
 * purchases, products) change nothing on the home screen itself.
 */
class TaskListObserver(val activity: PaintingTaskListActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.getTabView(TabInfo.TAB_INFO_EVENT)
                ?.setRedDotVisibility(if (value == true) View.VISIBLE else View.GONE)
            5 -> if (value == true) {
                activity.getTabView(TabInfo.TAB_INFO_FREE_VIP)?.setRedDotVisibility(View.GONE)
            }
            6 -> if (value == true) {
                activity.showDailyQuestHint(R.drawable.img_daily_quest_hint_1, "prefDailyQuestHint1ShownDate")
            }
            7 -> if (value == true) {
                activity.showDailyQuestHint(R.drawable.img_daily_quest_hint_2, "prefDailyQuestHint2ShownDate")
            }
            9 -> {
                // The redirect target carries the push extras as its query: they are handled as a
                // push message's would be.
                val uri = Uri.parse(value as? String ?: return)
                val intent = Intent()
                for (name in uri.queryParameterNames) {
                    intent.putExtra(name, uri.getQueryParameter(name))
                }
                activity.handleIntentTarget(intent)
            }
        }
    }
}
