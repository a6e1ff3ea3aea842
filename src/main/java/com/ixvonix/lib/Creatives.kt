package com.ixvonix.lib

import android.content.Context

/** Remote-config lookups for the promotion store's content. */
object Creatives {
    /**
     * The id of the task list the store opens with, as remote config names it; blank when remote
     * config holds none. Blocks on no network itself: it reads the last activated values.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetchTaskListId(context: Context): String? =
        RemoteConfigManager.getInstance().getActiveUserDefaultTaskListKey()
}
