package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records when the startup data was loaded under the key, then reads the subscription state again. */
class fw0(continuation: Continuation<*>?, val activity: TaskFinishedWithRecommendListActivity, val key: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PrefsHelper.putLong(key, System.currentTimeMillis())
        withContext(Dispatchers.Main) {
            activity.checkSubscription()
        }
    }
}
