/*
 * Fetches a task list id on the IO dispatcher. When the id is not blank, it goes to the callback,
 * then to TaskListState, and then into preferences under "prefFirstTaskListKey". Any exception is
 * caught and sent to Crashlytics instead of being thrown.
 */
package com.ixvonix.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

class TaskListLoader2(
    private val callback: ClickActionHandler,
    private val activity: HalloweenPromotionStoreActivity
) {
    suspend fun load() {
        try {
            val groupIdFire = withContext(Dispatchers.IO) {
                Creatives.fetchTaskListId(activity)
            }
            // A null or blank id changes nothing, so the stored value stays as it was.
            if (!groupIdFire.isNullOrBlank()) {
                callback.invoke(groupIdFire)
                TaskListState.firstTaskListId = groupIdFire
                PrefsHelper.putString("prefFirstTaskListKey", groupIdFire)
            }
        } catch (e: Exception) {
            // sampled crash reporting, the rate is 100 of 100
            if (Random.nextInt(0, 100) < 100) FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
