package com.ixvonix.lib

/** The end of the start-up queue: logs that every step has had its turn. */
class FinalDialogStep : StartupTask {
    override fun isNeeded(): Boolean = true

    override fun execute() {
        EventLogger.logEventName("StartupDialogs_onFinish")
    }
}
