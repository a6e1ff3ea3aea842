/*
 * Ends one active stretch: seconds since AppUsageManager.activeStartTime are logged and added to a
 * daily total stored with prefAppUsageLastCloseDate. On a new day the old total is logged as a
 * session and the total restarts from this stretch. activeStartTime is zeroed afterward, so it
 * must be set again before the next call.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.first

class AppUsageTracker(
    private val context: Context
) {
    suspend fun track() {
        val today = DateHelper.getTodayString()
        val lastCloseDate: String = DataStoreHelper.getValue(
            context, DataStoreType.APP_USAGE, "prefAppUsageLastCloseDate", ""
        ) as String
        val durationAppTime = (PrefValueFlow(
            DataStoreHelper.getDataStore(context, DataStoreType.APP_USAGE).data, 0L, 0
        ).first() as Number).toLong()
        // Seconds the app has been active since the recorded start time
        val currentActiveMoment = (System.currentTimeMillis() - AppUsageManager.activeStartTime) / 1000
        // A zero or negative stretch is not logged, but it is still added to the saved total
        // below.
        if (currentActiveMoment > 0) {
            EventTracker.logEvent(Bundle().apply { putLong("duration", currentActiveMoment) }, "App_Active_Duration")
        }
        if (today == lastCloseDate) {
            // On the same day the stretch is added to the stored total, e.g. 300 stored plus 120
            // now saves 420.
            AppUsageManager.savePref(context, "prefAppUsageAccumulatedActiveTime", durationAppTime + currentActiveMoment)
        } else {
            if (durationAppTime > 0) {
                EventTracker.logEvent(Bundle().apply { putLong("duration", durationAppTime) }, "App_Session_Duration")
            }
            AppUsageManager.savePref(context, "prefAppUsageLastCloseDate", today)
            AppUsageManager.savePref(context, "prefAppUsageAccumulatedActiveTime", currentActiveMoment)
        }
        AppUsageManager.activeStartTime = 0L
    }
}
