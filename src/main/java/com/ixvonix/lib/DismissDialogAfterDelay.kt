/*
 * Waits 800 ms, then dismisses the dialog even if state was saved.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

suspend fun dismissDialogAfterDelay(dialog: FollowUpDialog) {
    delay(800L)
    dialog.dismissAllowingStateLoss()
}
