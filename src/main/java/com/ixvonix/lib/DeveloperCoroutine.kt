package com.ixvonix.lib

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The developer screen's debug task, launched on the IO dispatcher when its switch is turned on
 * (DeveloperSwitchListener's default case), after the debug task's holder is enabled.
 */
class DeveloperCoroutine(val kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form a coroutine builder is handed; the completion is the one [invoke] is given. */
    constructor(kind: Int, completion: Continuation<*>?) : this(kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::execute.startCoroutineUninterceptedOrReturn(completion)

    suspend fun execute() {
        Log.i("DeveloperActivity", "debug task on: ${(ConfigHolder.instance as ConfigHolder).enabled}")
    }
}
