package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 3 selects the monthly VIP plan of the promotion page.
 */
class ai5(private val activity: ChristmasPromotionActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 3) {
            activity.selectPlan(PlanType.MONTHLY)
        }
    }
}
