package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.rateus.RateUsTriggerInfo

/**
 * The rate-us prompt of the start-up queue. Its triggers and dialog are DeferredStartupTask's
 * kind 0, which comes with the core block; until then there is no prompt to show.
 */
class RateUsDialogStep(
    val activity: Activity,
    val owner: Activity,
    val triggerInfo: RateUsTriggerInfo,
    val kind: Int
) : StartupTask {
    override fun isNeeded(): Boolean = false

    override fun execute() {
        DialogQueue.runNext()
    }
}
