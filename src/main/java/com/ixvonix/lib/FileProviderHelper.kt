package com.ixvonix.lib

import android.content.Context

/** The authority of the app's FileProvider, through which files are shared with other apps. */
object FileProviderHelper {
    @JvmStatic
    fun getAuthority(context: Context): String = context.packageName + ".fileprovider"
}
