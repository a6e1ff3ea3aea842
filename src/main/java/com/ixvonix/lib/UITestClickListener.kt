package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.UITestActivity

/**
 * The developer test page's buttons, by [kind]: 8 shows the logged-in-on-another-device dialog,
 * 10 the daily guide. The other buttons open dialogs and event pages that are not in this code
 * yet, so they do nothing.
 */
class UITestClickListener(private val activity: UITestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> LogInOnDifferentDeviceDialog().show(activity.supportFragmentManager, "log_in_on_different_device")
            10 -> DailyGuideDialog().show(activity.supportFragmentManager, "daily_guide")
        }
    }
}
