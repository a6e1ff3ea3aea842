package com.ixvonix.lib

import android.content.Context
import java.util.Calendar

/**
 * The check-in calendar's clock: its days are the days of the month.
 */
object CheckInManager {

    /** Today's day of the month, 1 to 31. */
    @JvmStatic
    fun getCurrentDay(context: Context): Int = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
}
