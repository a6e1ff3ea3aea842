package com.ixvonix.lib

import android.content.Context
import android.os.Process
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's clock and its date texts. */
class TimeUtils {
    companion object {
        /** Date patterns by index: 0 with the time of day, 1 compact, 2 the day. */
        private val PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyyMMdd", "yyyy-MM-dd")

        @JvmStatic
        fun now(): Long = System.currentTimeMillis()

        @JvmStatic
        fun format(pattern: Int, millis: Long): String =
            SimpleDateFormat(PATTERNS[pattern], Locale.US).format(Date(millis))

        /** Today as pattern 2, e.g. "2024-05-01". */
        @JvmStatic
        fun today(): String = format(2, now())

        /** When this process started, as a wall-clock time. */
        @JvmStatic
        fun getLaunchTimeMillis(): Long =
            now() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())

        /** The number of days the app has been used on, today included (today is recorded). */
        @JvmStatic
        fun getActiveDays(context: Context): Long {
            val days = PrefsHelper.getStringSet(context, "prefActiveDays")
            if (days.add(today())) {
                PrefsHelper.putStringSet(context, "prefActiveDays", days)
            }
            return days.size.toLong()
        }
    }
}
