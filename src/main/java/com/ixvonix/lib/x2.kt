package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 2 selects the weekly VIP plan of the promotion page.
 */
class x2(private val activity: ChristmasPromotionActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 2) {
            activity.selectPlan(PlanType.WEEKLY)
        }
    }
}
