package com.ixvonix.lib

import android.content.Context

/** The user's sign-in account. The app has no sign-in provider in this build, so nobody is signed in. */
object UserAccountHelper {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = false
}
