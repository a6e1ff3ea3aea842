package com.ixvonix.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

class TaskViewInvalidator(
    private val activity: PaintingTaskActivity
) : suspend (CoroutineScope) -> Unit {
    /** Java callers build it as a block to launch; the continuation is the launch's own. */
    constructor(activity: PaintingTaskActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /** Launched as a block, it invalidates. */
    override suspend fun invoke(scope: CoroutineScope) = invalidate()

    suspend fun invalidate() {
        try {
            // Preparation runs on the IO dispatcher. The view is invalidated after withContext
            // returns, back on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                TaskViewPreparer(activity).prepare()
            }
            activity.taskView.invalidate()
        } catch (e: Exception) {
            // nextInt(0, 100) returns 0..99, so every caught exception is recorded.
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
