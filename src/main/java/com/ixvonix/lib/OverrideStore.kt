package com.ixvonix.lib

import android.content.Context

/** What the user's settings allow the screens to do. */
object OverrideStore {
    /** Whether music may play: the settings' music switch (on unless turned off). */
    @JvmStatic
    fun isMusicAllowed(context: Context): Boolean = PrefsHelper.getBoolean(context, "prefPlayMusic", true)
}
