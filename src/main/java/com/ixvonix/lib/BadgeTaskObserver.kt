package com.ixvonix.lib

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Waits for the task list, then opens the badge quest of the push message's badge and stops
 * observing; the loading view shown meanwhile is hidden.
 */
class BadgeTaskObserver(
    val holder: ObserverHolder,
    val handler: Handler,
    val extras: Bundle,
    val activity: PaintingTaskListActivity,
    val badgeId: String
) : (Any?) -> Unit {
    override fun invoke(tasks: Any?) {
        if (tasks == null) return
        handler.post {
            activity.hideLoadingView()
            val intent = Intent(activity, BadgeQuestActivity::class.java)
            intent.putExtra("badgeKey", badgeId)
            activity.startActivity(intent)
        }
        TaskRepository.taskListLiveData().removeObservers(activity)
    }
}
