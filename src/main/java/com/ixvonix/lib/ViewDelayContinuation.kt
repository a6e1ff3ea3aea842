package com.ixvonix.lib

import android.view.View

class ViewDelayContinuation(private val view: View, private val token: String, private val callback: CallbackHolder) {

    suspend operator fun invoke() {
        // Runs ViewTaskBlock through IoDispatcher.instance, passing null as its last argument.
        CoroutineLauncher.runOn(IoDispatcher.instance, ViewTaskBlock(view, token, callback, null))
    }
}
