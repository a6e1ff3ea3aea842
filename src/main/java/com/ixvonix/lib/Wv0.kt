package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The finish page's observers: 0 takes the count of one-time products bought (any hides the
 * watermark button), 1 the ad-ticket count shown in the header, 2 the recommended tasks into the
 * list, any other kind the promotion data, which shows the promotion's entry while there is one.
 */
class Wv0(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if ((value as Int? ?: 0) > 0) {
                    activity.playIcon?.visibility = View.GONE
                }
            }
            1 -> {
                activity.diamondCountText?.text = (value as Int? ?: 0).toString()
            }
            2 -> {
                val list = (value as? List<*>)?.filterNotNull() ?: return
                activity.recommendItems = ArrayList(list)
                activity.isRecommendLoaded = true
                activity.recommendAdapter?.setList(list)
            }
            else -> {
                activity.rewardLayout?.visibility = if (value != null) View.VISIBLE else View.GONE
            }
        }
    }
}
