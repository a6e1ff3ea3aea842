package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.ConstellationInfo
import com.norsalix.art.view.ConstellationsStarView

/**
 * A tap on the star counter: with the 400 stars a sign costs, the listener is asked to redeem
 * one; without them, it is told the stars are not enough.
 */
class StarViewClickListener(private val starView: ConstellationsStarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = starView.getListener() ?: return
        if (ConstellationInfo.constellationInfo.hasEnoughStar(400)) {
            listener.onRedeemClick()
        } else {
            listener.onNotEnoughStars()
        }
    }
}
