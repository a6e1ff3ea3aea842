package com.ixvonix.lib

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.activity.UITestActivity

/**
 * The developer test page's buttons, by [kind]: 4 and 5 show the reward loading dialog (of an
 * unlock and of a hint), 6 the network error dialog, 7 the log-out dialog (from "ui_test"), 8 the
 * logged-in-on-another-device dialog, 10 the daily guide, 11 the page of the theme whose id is
 * typed beside it, 21 the badge quest page. The other buttons open dialogs and event pages that
 * are not in this code, so they do nothing.
 */
class UITestClickListener(private val activity: UITestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragmentManager = activity.supportFragmentManager
        when (kind) {
            4 -> RewardLoadingDialog.newInstance("unlock").show(fragmentManager, "unlock")
            5 -> RewardLoadingDialog.newInstance("get_hint_when_painting").show(fragmentManager, "hint")
            6 -> {
                val dialog = NonCancelableDialog()
                dialog.isCancelable = false
                dialog.show(fragmentManager, "network_error_dialog")
            }
            7 -> {
                val dialog = LogoutDialog()
                dialog.arguments = Bundle().apply { putString("extra_from", "ui_test") }
                dialog.show(fragmentManager, "logout")
            }
            8 -> LogInOnDifferentDeviceDialog().show(fragmentManager, "log_in_on_different_device")
            10 -> DailyGuideDialog().show(fragmentManager, "daily_guide")
            11 -> activity.startActivity(IntentHelper.createThemeDetailIntent(activity, activity.themeIdEdit.text.toString()))
            21 -> activity.startActivity(Intent(activity, BadgeQuestActivity::class.java).putExtra("show_collection", false))
        }
    }
}
