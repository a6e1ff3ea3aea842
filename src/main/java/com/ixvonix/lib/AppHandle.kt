package com.ixvonix.lib

import android.content.Context

/** The app instance that installation data is stored for: its context and persistence key. */
class AppHandle(context: Context, private val key: String) {
    val context: Context = context.applicationContext ?: context
    private var deleted = false

    /** Fails once the app instance was deleted. */
    fun ensureValid() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    fun persistenceKey(): String = key
}
