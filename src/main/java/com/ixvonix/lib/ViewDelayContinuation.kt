package com.ixvonix.lib

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewDelayContinuation(private val view: View, private val token: String, private val callback: CallbackHolder) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form a coroutine builder is handed; the completion is the one the launch gives. */
    constructor(view: View, token: String, callback: CallbackHolder, completion: Continuation<*>?) : this(view, token, callback)

    /** Runs the read as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { this@ViewDelayContinuation.invoke() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        // Runs ViewTaskBlock on the IO dispatcher.
        withContext(Dispatchers.IO) { ViewTaskBlock(view, token, callback)() }
    }
}
