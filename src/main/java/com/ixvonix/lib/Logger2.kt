package com.ixvonix.lib

import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.norsalix.art.PaintingApplication

/**
 * Facts about the installed build.
 */
object Logger2 {
    /** The installed version code, or 0 when the package can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: Exception) {
        0L
    }

    /** Whether debug logging is on: a debuggable build. */
    @JvmField
    val isDebug: () -> Boolean = { com.norsalix.art.PaintingApplication.isDebugBuild }

    /** The same switch as [isDebug], under the name the ad listeners read. */
    @JvmField
    val debugEnabled: () -> Boolean = isDebug

    /** Logs msg at info level under tag, in debug builds only. */
    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isDebug()) {
            Log.i(tag, msg)
        }
    }

    /** The same switch as [isDebug], under the name the download listeners read. */
    @JvmField
    val isEnabled: () -> Boolean = isDebug

    /** [i] under the name the task list pages call. */
    @JvmStatic
    fun info(tag: String, msg: String) = i(tag, msg)

    /** Logs msg at debug level under tag, in debug builds only. */
    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (isDebug()) {
            Log.d(tag, msg)
        }
    }

    /** Logs msg at warning level under tag, in debug builds only. */
    @JvmStatic
    fun warn(tag: String, msg: String) {
        if (isDebug()) {
            Log.w(tag, msg)
        }
    }
}
