package com.ixvonix.lib

import android.app.Application
import android.content.Context

object ApplicationUtils {
    /** The application as the context that app-wide helpers are built from. */
    @JvmStatic
    fun wrap(application: Application): Context = application.applicationContext ?: application
}
