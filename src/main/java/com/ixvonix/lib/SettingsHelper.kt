package com.ixvonix.lib

import android.app.Activity
import android.os.Bundle

/** What the home screen does when the user comes back from the settings page. */
object SettingsHelper {
    @JvmStatic
    fun onSettingsResult(activity: Activity, type: String) {
        val params = Bundle()
        params.putString("type", type)
        EventLogger.logEvent(params, "Settings_onResult")
    }
}
