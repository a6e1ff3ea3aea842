package com.ixvonix.lib

import android.content.res.Configuration
import com.norsalix.art.PaintingApplication

/**
 * The app's look: event pages pick their dark or light variant from it.
 */
class ThemeManager private constructor() {

    /** True when the device is in night mode. */
    fun isDarkMode(): Boolean {
        val uiMode = PaintingApplication.appContext.resources.configuration.uiMode
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        @JvmStatic
        val instance: ThemeManager by lazy { ThemeManager() }
    }
}
