package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.UITestActivity

/**
 * The developer test page's throttled buttons, by [kind] (0 the new user's first painting,
 * 1 the exhibition reward, 2 the bonus reward, 3 a custom dialog, 4 unlocking a theme). Only the
 * bonus reward's dialog is in this code: 2 shows it, the others do nothing.
 */
class UITestDelayedAction(private val activity: UITestActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 2) {
            BonusClaimDialog().show(activity.supportFragmentManager, "bonus_reward")
        }
    }
}
