package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 4 subscribes to the selected VIP plan of the promotion page.
 */
class ei5(private val activity: ChristmasPromotionActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 4) {
            activity.selectedPlan?.let { activity.subscribe(it) }
        }
    }
}
