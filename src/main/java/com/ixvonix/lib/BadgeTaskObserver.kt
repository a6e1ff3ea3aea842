package com.ixvonix.lib

import android.os.Bundle
import android.os.Handler
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.BadgeList

/**
 * Waits for the badge list's load to succeed, then hands the push message's badge to DispatchTask
 * case 20 on the main thread (the badge's detail dialog, or the badge quests when the user has no
 * such badge) and stops observing.
 */
class BadgeTaskObserver(
    val holder: ObserverHolder,
    val handler: Handler,
    val extras: Bundle,
    val activity: PaintingTaskListActivity,
    val badgeId: String
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val badges = ((state as Resource?)?.data as BadgeList?)?.list ?: return
        handler.post(DispatchTask(badgeId, extras, badges, activity, 20))
        TaskRepository.taskListLiveData().removeObservers(activity)
    }
}
