package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import com.norsalix.art.PaintingApplication

/**
 * The app's default preferences file. Reading [initialized] loads the object before a preference
 * is read.
 */
object PrefsHelper {
    @JvmField
    var initialized: Boolean = true

    /** Read before the preferences are used. */
    @JvmField
    var loaded: Boolean = false

    @JvmStatic
    fun getPrefs(): SharedPreferences = prefs(PaintingApplication.instance)

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getPrefs().getBoolean(key, defaultValue)

    /** Removes the key, so the next read sees its default. */
    @JvmStatic
    fun reset(key: String) {
        getPrefs().edit().remove(key).apply()
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        getPrefs().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        getPrefs().edit().putBoolean(key, value).apply()
    }

    /** The daily quest level reached, as saved under "prefDailyQuestLevel". */
    @JvmStatic
    val dailyQuestCount: Int
        get() = getPrefs().getInt("prefDailyQuestLevel", 0)

    /** Saves value under key; the value comes first. */
    @JvmStatic
    fun putInt(value: Int, key: String) {
        getPrefs().edit().putInt(key, value).apply()
    }

    /** The int saved under key, or 0. */
    @JvmStatic
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    /** The string saved under key, or null. */
    @JvmStatic
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    /** The string saved under key, or null. */
    @JvmStatic
    fun readString(key: String): String? = getPrefs().getString(key, null)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)
}
