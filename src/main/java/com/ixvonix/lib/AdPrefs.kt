package com.ixvonix.lib

import android.content.Context

/** Reads and writes values in one of the app's preference sections. */
object AdPrefs {
    /** The value stored under [key], or [defaultValue] when none is stored. */
    @JvmStatic
    fun read(context: Context, section: PrefSection, key: String, defaultValue: Any?): Any? {
        val prefs = context.getSharedPreferences(section.fileName, Context.MODE_PRIVATE)
        return prefs.all[key] ?: defaultValue
    }

    @JvmStatic
    fun writeInt(context: Context, section: PrefSection, key: String, value: Int) {
        context.getSharedPreferences(section.fileName, Context.MODE_PRIVATE)
            .edit().putInt(key, value).apply()
    }
}
