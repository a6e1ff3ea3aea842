package com.ixvonix.lib

import android.app.Activity
import android.content.Intent

/**
 * The intent of the subscription screen. The app declares no subscription screen, so there is
 * none to open and this gives null (callers skip a null intent).
 */
object SubscribeIntents {
    @JvmStatic
    fun create(activity: Activity, fromGuide: Boolean, taskId: String?, themeKey: String?, from: String, flags: Int): Intent? = null
}
