package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity

/** The privacy-policy dialog's agree button, by kind. Kind 0 (the home screen) stores the agreement. */
class PrivacyDialogListener(val activity: PaintingTaskListActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        PrefsHelper.putBoolean(activity, "prefPrivacyPolicyDialogAgreed", true)
        EventLogger.logEventName("PrivacyPolicyDialog_Agree_onClick")
    }
}
