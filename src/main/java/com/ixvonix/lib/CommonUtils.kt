package com.ixvonix.lib

import android.content.SharedPreferences
import java.io.File

/**
 * Small file and preference helpers.
 */
object CommonUtils {

    @JvmStatic
    fun isFileExists(path: String?): Boolean = path != null && File(path).exists()

    /** The set stored under key, or an empty set. */
    @JvmStatic
    fun getStringSetValue(prefs: SharedPreferences, key: String): Set<String> =
        prefs.getStringSet(key, null) ?: emptySet()
}
