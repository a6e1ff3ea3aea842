package com.ixvonix.lib

import android.view.View
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView

/**
 * The reward's cancel button: tells the reward's listener the user put it away.
 */
class CancelClickListener(private val rewardView: ConstellationsRewardTaskAnimationView) : View.OnClickListener {
    override fun onClick(v: View?) {
        rewardView.getListener()?.onResult(CallbackResult.Cancel)
    }
}
