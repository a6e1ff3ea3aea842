/*
 * Runs a suspendable job that passes the activity and settings to prefetch on PrefetchConfig's
 * parser.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

class ActivityPrefetchJob(
    private val activity: FragmentActivity,
    private val settings: CoroutineFrame,
) {
    suspend fun run() {
        PrefetchConfig.parser.prefetch(activity, settings)
    }
}
