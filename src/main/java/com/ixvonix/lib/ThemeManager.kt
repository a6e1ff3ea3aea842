package com.ixvonix.lib

import android.content.res.Configuration
import com.norsalix.art.PaintingApplication

/**
 * The app's look: event pages pick their dark or light variant from it.
 */
class ThemeManager private constructor() {
    /** Set when a theme change needs the task list rebuilt; the list clears it on recreating. */
    @JvmField
    var needsRecreate = false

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
