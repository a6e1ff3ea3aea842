package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.ChristmasPromotionActivity

/**
 * Kind 0 closes the promotion page as back does; kind 1 opens the privacy policy.
 */
class u00(private val activity: ChristmasPromotionActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.showPrivacyPolicyOnInternet()
        }
    }
}
