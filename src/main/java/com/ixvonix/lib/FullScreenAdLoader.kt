package com.ixvonix.lib

import com.norsalix.art.activity.BaseActivity
import com.norsalix.art.activity.ShowFullScreenAdActivity
import com.norsalix.art.database.entity.ExecuteState

/**
 * The launch ad of [activity]: loads the launch space (AdNetworkRegistry.primaryInter) and shows
 * its ad with the activity's adCallback, which goes on to the home screen once the ad closes; a
 * failed load goes on at once. [snapshot] holds the saved paintings read at launch.
 */
fun loadAds(snapshot: List<ExecuteState>, activity: ShowFullScreenAdActivity) {
    val space = AdNetworkRegistry.primaryInter.value
    space.load(activity, object : AdListenerBase() {
        override fun onAdLoaded(ad: Any?) {
            if (activity.isFinishing) return
            BaseActivity.inAdFlow = true
            space.show(activity, activity.adCallback)
        }

        override fun onAdFailed(error: String?) {
            activity.openTaskListAndFinish()
        }
    })
}
