package com.ixvonix.lib

import android.os.Looper
import android.os.MessageQueue

/** The idle handlers each page added, by the page's toString(), so the page can remove them. */
object IdleHandlerRegistry {
    @JvmField
    val handlers = HashMap<String, ArrayList<MessageQueue.IdleHandler>>()

    /** Adds handler to the main queue and records it under owner. */
    @JvmStatic
    fun register(owner: Any, handler: MessageQueue.IdleHandler) {
        handlers.getOrPut(owner.toString()) { ArrayList() }.add(handler)
        Looper.myQueue().addIdleHandler(handler)
    }
}
