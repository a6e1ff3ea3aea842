package com.ixvonix.lib

import android.view.View
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView

/**
 * The reward's Color button: tells the reward's listener the user wants to colour its task.
 */
class ColorButtonClickListener(private val rewardView: ConstellationsRewardTaskAnimationView) : View.OnClickListener {
    override fun onClick(v: View?) {
        rewardView.getListener()?.onResult(CallbackResult.Color)
    }
}
