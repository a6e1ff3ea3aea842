package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/** Actions on an activity made by callbacks that hold it. */
object Ek0 {
    /** The activity and source of the last request. */
    @JvmStatic
    var lastRequest: Pair<FragmentActivity, String>? = null
        private set

    /** Records a request from the activity, with the source it names. */
    @JvmStatic
    fun i(activity: FragmentActivity, source: String) {
        lastRequest = Pair(activity, source)
    }
}
