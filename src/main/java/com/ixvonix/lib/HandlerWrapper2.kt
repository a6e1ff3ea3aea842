/*
 * Runs tasks on a Handler bound to the looper of the thread that LogFormat.createHandlerThread
 * builds for the namespace. Posting and closing share one lock, so after close() has set isClosed,
 * every later post is silently dropped. Equality and hash use only the namespace.
 */
package com.ixvonix.lib

import android.os.Handler
import android.os.HandlerThread

class HandlerWrapper2(val namespace: String) {

    var isClosed = false
    val lock = Object()
    val handler: Handler = LogFormat.createHandlerThread(namespace).run {
        Handler(looper)
    }

    var counter = 0

    fun post(g: Function0<Unit>) {
        synchronized(lock) {
            if (isClosed) {
                return
            }
            handler.post(RunnableTask4(4, g))
        }
    }

    fun close() {
        synchronized(lock) {
            if (isClosed) {
                return
            }
            try {
                isClosed = true
                // Pending tasks are removed before the looper quits, so queued work never runs
                // after close; exceptions here are swallowed.
                handler.removeCallbacksAndMessages(null)
                handler.looper.quit()
            } catch (e: Exception) {
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HandlerWrapper2

        if (namespace != other.namespace) return false

        return true
    }

    override fun hashCode(): Int {
        return namespace.hashCode()
    }
}
