package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 6 opens the terms of service from the promotion page.
 */
class cb5(private val activity: ChristmasPromotionActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 6) {
            activity.showToSOnInternet()
        }
    }
}
