package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/** App-wide settings the gallery reads. */
object AppSettings {
    /** The corner animation's view model that a new start asks to load again. */
    @JvmField
    var gifRefresher: GifViewModel? = null

    /** Debug logging is on in a debuggable build. */
    @JvmStatic
    fun isLogEnabled(): Boolean = PaintingApplication.isDebugBuild
}
