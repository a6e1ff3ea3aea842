package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ConfigSearchContinuation(val activity: AdmConfigSearchActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form a coroutine builder is handed; the completion is the one [invoke] is given. */
    constructor(activity: AdmConfigSearchActivity, completion: Continuation<*>?) : this(activity)

    /** Runs [execute] as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::execute.startCoroutineUninterceptedOrReturn(completion)

    suspend fun execute() {
        // Fails when the activity's config view model is not initialized yet.
        activity.configViewModel
        // refresh runs only after pause returns.
        kotlinx.coroutines.yield()
        activity.refresh()
    }

}
