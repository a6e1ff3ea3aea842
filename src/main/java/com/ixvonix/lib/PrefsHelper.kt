package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import com.norsalix.art.PaintingApplication

/**
 * The app's shared preferences.
 */
object PrefsHelper {
    /** Read before the preferences are used. */
    @JvmField
    var loaded: Boolean = false

    private val prefs: SharedPreferences
        get() = PaintingApplication.instance.getSharedPreferences("prefShared", Context.MODE_PRIVATE)

    /** The daily quest level reached, as saved under "prefDailyQuestLevel". */
    @JvmStatic
    val dailyQuestCount: Int
        get() = prefs.getInt("prefDailyQuestLevel", 0)

    /** Saves value under key; the value comes first. */
    @JvmStatic
    fun putInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }

    /** The int saved under key, or 0. */
    @JvmStatic
    fun getInt(context: Context, key: String): Int =
        context.getSharedPreferences("prefShared", Context.MODE_PRIVATE).getInt(key, 0)
}
