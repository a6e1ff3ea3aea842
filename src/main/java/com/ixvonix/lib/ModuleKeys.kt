package com.ixvonix.lib

import android.content.Context

/** The key of the module list shown for a context: one list per screen class. */
object ModuleKeys {
    @JvmStatic
    fun forContext(context: Context): String = context.javaClass.name
}
