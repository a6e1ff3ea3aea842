package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewDelayContinuation(private val view: View, private val token: String, private val callback: CallbackHolder) {

    suspend operator fun invoke() {
        // Runs ViewTaskBlock on the IO dispatcher.
        withContext(Dispatchers.IO) { ViewTaskBlock(view, token, callback)() }
    }
}
