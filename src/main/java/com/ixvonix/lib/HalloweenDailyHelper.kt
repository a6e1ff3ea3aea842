package com.ixvonix.lib

import android.content.Context

/** The Halloween daily event's store of finished task ids, kept in the preferences. */
class HalloweenDailyHelper(val context: Context) {
    /** Whether the badge of [key] is unlocked: the task with that id is finished. */
    fun isUnlocked(key: String): Boolean =
        PrefsHelper.getStringSet(context, "prefHalloweenDailyAlreadyFinishTaskIdSet").contains(key)
}
