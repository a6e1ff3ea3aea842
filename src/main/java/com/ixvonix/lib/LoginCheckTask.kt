package com.ixvonix.lib

import java.util.TimerTask
import com.norsalix.art.activity.PaintingTaskListActivity

/** Checks, while the home screen stands, that the signed-in account is still signed in. */
class LoginCheckTask(val activity: PaintingTaskListActivity, val kind: Int) : TimerTask() {
    override fun run() {
        if (!UserAccountHelper.isLoggedIn(activity)) {
            cancel()
        }
    }
}
