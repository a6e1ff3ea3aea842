package com.ixvonix.lib

import android.content.Context

object KeyedFactory {
    /**
     * Builds the app-wide helper numbered kind from context. Like SwitchingProvider's default,
     * every kind gives a new ContextHelper not made by the injected providers.
     */
    @JvmStatic
    fun create(kind: Int, context: Context): Any = ContextHelper(context, false)
}
