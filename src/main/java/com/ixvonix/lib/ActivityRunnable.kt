package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * A step posted on a screen; kind picks it. 11: the break gift's wait for its hint ad ends: a
 * loaded ad pays the doubled hints, else the dialog stops showing its loading view.
 */
class ActivityRunnable(@JvmField val activity: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) {
            val owner = activity as PaintingTaskActivity
            val dialog = owner.giftDialog ?: return
            if (owner.hasLoadedAd()) {
                dialog.dismissAllowingStateLoss()
                owner.grantHints(owner.baseHintCount() * HintConfig.rewardMultiplier, true, HintRewardType.BREAK_HINT)
            } else {
                dialog.loadingView.visibility = View.GONE
            }
        }
    }
}
