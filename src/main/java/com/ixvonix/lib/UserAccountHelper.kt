package com.ixvonix.lib

import android.content.Context

/** The user's sign-in account. The app has no sign-in provider in this build, so nobody is signed in. */
object UserAccountHelper {
    /** The tag its log lines carry. */
    @JvmField
    val TAG = "UserAccountHelper"

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = false
}
