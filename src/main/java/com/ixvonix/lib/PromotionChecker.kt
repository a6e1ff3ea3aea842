package com.ixvonix.lib

import android.content.Context
import java.util.Calendar

/** Whether today falls in the app's promotion period (the Christmas sale, December 20-31). */
object PromotionChecker {
    @JvmStatic
    fun isPromotionPeriod(context: Context): Boolean {
        val today = Calendar.getInstance()
        return today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DAY_OF_MONTH) >= 20
    }
}
