package com.ixvonix.lib

import android.content.Context
import android.widget.Toast

/** Makes a toast from a string resource. */
object AppToast {
    @JvmStatic
    fun make(textRes: Int, context: Context, duration: Int): Toast = Toast.makeText(context, textRes, duration)
}
