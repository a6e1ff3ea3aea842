package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import com.norsalix.art.PaintingApplication

/**
 * The app's preferences file, "misc_prefs" (the file the app's screens also write straight to).
 * Reading [initialized] loads the object before a preference is read.
 */
object PrefsHelper {
    @JvmField
    var initialized: Boolean = true

    /** The key of the time the finish page last loaded its startup data. */
    const val startupKey = "prefStartupDataLoadTime"

    /** Read before the preferences are used. */
    @JvmField
    var loaded: Boolean = false

    @JvmStatic
    fun getPrefs(): SharedPreferences = getPrefs(PaintingApplication.instance)

    /** The same preferences file, reached through a Context. */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getPrefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        getPrefs(context).edit().putBoolean(key, value).apply()
    }

    /** The stored text, or "" when there is none. */
    @JvmStatic
    fun getString(context: Context, key: String): String = getPrefs(context).getString(key, "") ?: ""

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        getPrefs(context).edit().putString(key, value).apply()
    }

    /** The stored text under a key, or null when there is none. */
    @JvmStatic
    fun readString(key: String?): String? = getPrefs().getString(key, null)

    @JvmStatic
    fun putString(key: String?, value: String?) {
        getPrefs().edit().putString(key, value).apply()
    }

    /** Stores the value under the key; callers pass the value first. */
    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) {
        getPrefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(context: Context, key: String): Long = getPrefs(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        getPrefs(context).edit().putLong(key, value).apply()
    }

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
    fun getInt(context: Context, key: String): Int = getPrefs(context).getInt(key, 0)

    /** A copy of the set of strings saved under key, empty when none is saved. */
    @JvmStatic
    fun getStringSet(context: Context, key: String): HashSet<String> =
        HashSet(getPrefs(context).getStringSet(key, null) ?: emptySet())

    /** The same set read from the application's preferences. */
    @JvmStatic
    fun getStringSet(key: String): HashSet<String> = HashSet(getPrefs().getStringSet(key, null) ?: emptySet())

    /** Saves a copy of the set under key. */
    @JvmStatic
    fun putStringSet(context: Context, key: String, value: Set<String>) {
        getPrefs(context).edit().putStringSet(key, HashSet(value)).apply()
    }

    /** Saves a copy of the set under key in the application's preferences. */
    @JvmStatic
    fun putStringSet(key: String, value: Set<String>) {
        getPrefs().edit().putStringSet(key, HashSet(value)).apply()
    }

    /** Forgets the value saved under key. */
    @JvmStatic
    fun remove(context: Context, key: String) {
        getPrefs(context).edit().remove(key).apply()
    }

    /** Whether a value is saved under key. */
    @JvmStatic
    fun contains(context: Context, key: String): Boolean = getPrefs(context).contains(key)

    /** The number saved under key, or defaultValue when none is saved. */
    @JvmStatic
    fun getInt(context: Context, defaultValue: Int, key: String): Int = getPrefs(context).getInt(key, defaultValue)

    /** The key under which the id of the task being painted is stored. */
    @JvmField
    val currentKey: String = "prefCurrentTaskId"
}
