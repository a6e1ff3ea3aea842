package com.ixvonix.lib

import android.content.Context
import android.widget.Toast

/** Makes toasts. */
object ToastUtil {
    /** A toast of the text for the duration; [gravity] 0 keeps the system's place. */
    @JvmStatic
    fun makeText(context: Context, text: String, duration: Int, gravity: Int): Toast {
        val toast = Toast.makeText(context, text, duration)
        if (gravity != 0) toast.setGravity(gravity, 0, 0)
        return toast
    }

    /** A toast of the string resource for the duration. */
    @JvmStatic
    fun makeToast(resId: Int, context: Context, duration: Int): Toast = Toast.makeText(context, resId, duration)
}
