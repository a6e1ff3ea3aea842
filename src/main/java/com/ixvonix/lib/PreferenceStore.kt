package com.ixvonix.lib

import android.content.SharedPreferences

/** Typed reads of the app's preferences. */
object PreferenceStore {
    @JvmStatic
    fun preferences(): SharedPreferences = PrefsHelper.getPrefs()

    /** The value stored under key, read as type; defaultValue when nothing is stored there. */
    @JvmStatic
    fun get(key: String, defaultValue: Any?, type: Class<*>, preferences: SharedPreferences): Any? {
        if (!preferences.contains(key)) return defaultValue
        return when (type) {
            Int::class.javaObjectType -> preferences.getInt(key, 0)
            Long::class.javaObjectType -> preferences.getLong(key, 0L)
            Boolean::class.javaObjectType -> preferences.getBoolean(key, false)
            Float::class.javaObjectType -> preferences.getFloat(key, 0f)
            String::class.java -> preferences.getString(key, null)
            else -> preferences.all[key]
        }
    }
}
