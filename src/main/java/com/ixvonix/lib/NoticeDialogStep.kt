package com.ixvonix.lib

/** The server's notice to all users. No notice source is in the build, so there is never one to show. */
class NoticeDialogStep : StartupTask {
    override fun isNeeded(): Boolean = false

    override fun execute() {
        DialogQueue.runNext()
    }
}
