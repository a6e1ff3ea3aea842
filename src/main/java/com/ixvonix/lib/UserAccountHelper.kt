package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.LogInActivity

/** The user's sign-in account. The app has no sign-in provider in this build, so nobody is signed in. */
object UserAccountHelper {
    /** The tag its log lines carry. */
    @JvmField
    val TAG = "UserAccountHelper"

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = false

    /** The signed-in account's name: null, as nobody is signed in. */
    @JvmStatic
    fun getAccountName(context: Context): String? = null

    /** The sign-in screen's answer: sign-in refuses in this build, so the callback is told of a failure. */
    @JvmStatic
    fun handleSignInResult(activity: FragmentActivity, data: Intent?, callback: SyncCallback) {
        callback.onResult(false, null)
    }

    /** The signed-in user's id: null, as nobody is signed in. */
    @JvmStatic
    fun getUserId(): String? = null

    /** Whether an account is added on the device for the app: as nobody signs in, none is. */
    @JvmStatic
    fun hasAccount(context: Context): Boolean = isLoggedIn(context)

    /** Asks the user to sign in: the sign-in screen answers the page with request code 9002. */
    @JvmStatic
    fun requestLogin(fragment: Fragment, activity: FragmentActivity) {
        fragment.startActivityForResult(Intent(activity, LogInActivity::class.java), 9002)
    }

    /** Whether a dialog may be shown on the screen: it is still open and its state not saved. */
    @JvmStatic
    fun canShowDialog(activity: AppCompatActivity): Boolean =
        !activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved
}
