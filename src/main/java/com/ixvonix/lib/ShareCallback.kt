package com.ixvonix.lib

/**
 * Listener of the remove-watermark dialog: told when it opens, when it is dismissed, and when the
 * user asks for the picture without the watermark.
 */
interface ShareCallback {
    fun onStarted()

    fun onDismissed()

    fun onDownloadRequested()
}
