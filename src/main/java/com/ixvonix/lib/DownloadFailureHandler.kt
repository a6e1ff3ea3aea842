package com.ixvonix.lib

import android.view.View
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings

/**
 * Ends the preview dialog's video download: the video is kept and shared, or on failure the user is
 * told. Either way the download bar goes and the button works again.
 */
class DownloadFailureHandler(private val fragment: TaskDetailDialogFragment) : SingleObserver<String> {
    override fun onSubscribe(d: Disposable) {
        fragment.firstSubscription = d
    }

    override fun onSuccess(path: String) {
        finish()
        fragment.isVideoCached = true
        fragment.shareVideoFile(path)
    }

    override fun onError(e: Throwable) {
        finish()
        val activity = fragment.activity ?: return
        UiUtils.toast(Strings.toast_message_download_fail, activity, 0).show()
    }

    private fun finish() {
        fragment.isDownloading = false
        fragment.downloadProgressBar.visibility = View.GONE
        fragment.tvDownloadVideo.isEnabled = true
    }
}
